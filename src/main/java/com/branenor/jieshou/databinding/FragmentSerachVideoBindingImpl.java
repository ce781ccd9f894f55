/*
 * Connects the search-video fragment layout to a SerachViewModel and two RecyclerView adapters.
 * Setters store a value, raise a bit in mDirtyFlags and request a rebind, and executeBindings
 * later pushes onto the views only the values whose bits are raised. The view model's search-key
 * list, keyword and video list are registered in local slots 0, 1 and 2, and onFieldChange turns a
 * change in a slot into that value's dirty bit. The keyword is two-way: model changes are copied
 * into the EditText, and edits in the EditText are written back through an inverse listener. Bit
 * 0x40 marks a full rebind and is the only bit that attaches the text watcher and the grid layout
 * managers.
 */
package com.branenor.jieshou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.branenor.jieshou.R;
import com.branenor.jieshou.ui.video.SerachViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentSerachVideoBindingImpl extends FragmentSerachVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No layouts are included here; the title view, content and empty view have ids but no
        // bound expressions, so they take binding indexes 7 to 9, after the bound views at 0 to 6,
        // making 10 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.emptyview, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Index 2 in the bindings array; its text is two-way bound to viewModel.keyword.
     */
    @NonNull
    private final EditText mboundView2;
    // listeners
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Reads the current EditText text and stores it in viewModel.keyword; if either the view
        // model or its keyword field is null, the typed text is not written anywhere and stays
        // only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.get()
            //         is viewModel.keyword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.keyword
            ObservableField<String> viewModelKeyword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SerachViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelKeyword = viewModel.keyword;

                boolean viewModelKeywordJavaLangObjectNull = false;

                viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                if (viewModelKeywordJavaLangObjectNull) {




                    viewModelKeyword.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    // General Methods.
    public FragmentSerachVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds each view under root and places it at its binding index, 10 slots in total, before
        // the private constructor takes them from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSerachVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots later used by updateRegistration; the array
        // entries are cast in the order of the base class's view fields.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[4]
            , (com.branenor.jieshou.customview.EmptyRecyclerView) bindings[6]
            );
        // Clears the tags left from layout mapping on every bound view, while setRootTag links the
        // root view to this binding.
        this.btnBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.serachkeyRecyclerView.setTag(null);
        this.titleViewRight.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        this.videoRecyclerView.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first executeBindings pushes every value and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x40 instead of OR-ing; because every mask in executeBindings
        // includes 0x40, this one bit makes each block run.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and change callbacks use to raise
        // bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its setter: 2 to the search-key adapter, 4 to the video adapter,
        // 7 to the view model; any other id returns false so the caller knows it was not taken,
        // and an object of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setAdapterSerachkey((com.branenor.jieshou.ui.video.SerachkeyAdapter) variable);
        }
        else if (4 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.branenor.jieshou.ui.video.SerachViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: store the field, raise its bit under the lock, notify
     * observers of the bindable property, then request a rebind; the views change only when
     * executeBindings runs. This bit, 0x8, is tested only by the search-key list block (mask
     * 0x69).
     */
    public void setAdapterSerachkey(@Nullable com.branenor.jieshou.ui.video.SerachkeyAdapter AdapterSerachkey) {
        this.mAdapterSerachkey = AdapterSerachkey;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Raises bit 0x10, which only the video-list block (mask 0x74) tests.
     */
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Raises bit 0x20, which every mask except the 0x40-only one contains, so a new view model
     * refreshes all its values and re-registers its three observables.
     */
    public void setViewModel(@Nullable com.branenor.jieshou.ui.video.SerachViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result tells the base class
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableSerachkeyList((androidx.databinding.ObservableList<com.branenor.jieshou.ui.video.SerachKeyItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.branenor.jieshou.ui.video.SerachVideoItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableSerachkeyList(androidx.databinding.ObservableList<com.branenor.jieshou.ui.video.SerachKeyItemViewModel> ViewModelObservableSerachkeyList, int fieldId) {
        // Only fieldId 0 marks the list dirty (bit 0x1); any other id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
        // For example, after the keyword field is set, this raises 0x2; in executeBindings only
        // the 0x62 blocks match it, so the only view work is setting the EditText text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.branenor.jieshou.ui.video.SerachVideoItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them under the lock, so a change that arrives while
        // the views are being updated raises a new bit and is handled in the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelKeywordGet = null;
        ObservableList viewModelObservableSerachkeyList = null;
        ItemBinding viewModelObservableSerachkeyListViewModelItemSerachkeyViewModelAdapterViewModelItemSerachkeyBinding = null;
        com.branenor.jieshou.ui.video.SerachkeyAdapter adapterSerachkey = mAdapterSerachkey;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        BindingCommand viewModelOnLoadMoreCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
        com.branenor.jieshou.ui.video.SerachViewModel viewModel = mViewModel;
        BindingCommand viewModelOnBackClickCommand = null;
        BindingCommand viewModelOnSerachClickCommand = null;
        BindingCommand viewModelOnRefreshCommand = null;
        ItemBinding viewModelObservableListViewModelItemViewModelAdapterViewModelItemBinding = null;
        ObservableList viewModelObservableList = null;

        // Mask 0x69 covers the full-rebind bit, the view model, the search-key adapter and the
        // search-key list.
        if ((dirtyFlags & 0x69L) != 0) {
                if (viewModel != null) {
                    // read viewModel.observableSerachkeyList
                    viewModelObservableSerachkeyList = viewModel.observableSerachkeyList;
                    // read viewModel.itemSerachkeyBinding
                    viewModelObservableSerachkeyListViewModelItemSerachkeyViewModelAdapterViewModelItemSerachkeyBinding = viewModel.itemSerachkeyBinding;
                }
            // Runs even when viewModel is null, so slot 0 follows the current list and is cleared
            // when there is none.
            updateRegistration(0, viewModelObservableSerachkeyList);
        }
        // Mask 0x74 covers the full-rebind bit, the view model, the video adapter (0x10) and the
        // video list (0x4).
        if ((dirtyFlags & 0x74L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelObservableListViewModelItemViewModelAdapterViewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
            updateRegistration(2, viewModelObservableList);
        }
        // Mask 0x62 covers the full-rebind bit, the view model and the keyword; a null view model
        // or null keyword leaves the text to set as null.
        if ((dirtyFlags & 0x62L) != 0) {



                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.keyword;
                }
            updateRegistration(1, viewModelKeyword);


                if (viewModelKeyword != null) {
                    // read viewModel.keyword.get()
                    viewModelKeywordGet = viewModelKeyword.get();
                }
        }
        // The commands are read only for bits 0x20 or 0x40, because they come straight from the
        // view model and no observable slot tracks them.
        if ((dirtyFlags & 0x60L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read viewModel.onBackClickCommand
                    viewModelOnBackClickCommand = viewModel.onBackClickCommand;
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.onSerachClickCommand
                    viewModelOnSerachClickCommand = viewModel.onSerachClickCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            ViewAdapter.onClickCommand(this.btnBack, viewModelOnBackClickCommand, false);
            ViewAdapter.onClickCommand(this.titleViewRight, viewModelOnSerachClickCommand, false);
            com.branenor.jieshou.binding.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelKeywordGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full rebind; the watcher calls mboundView2androidTextAttrChanged,
            // which feeds user edits back into the keyword, and the three null callbacks leave the
            // before, on and after text hooks unused.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            // Both lists use a two-column grid; it is set only on a full rebind because the span
            // count does not depend on any bound value.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.serachkeyRecyclerView, LayoutManagers.grid(2));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.videoRecyclerView, LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x69L) != 0) {

            // With a null view model, both the item binding and the list passed here are null; the
            // adapter comes from the separate setter and can be set on its own.
            BindingRecyclerViewAdapters.setAdapter(this.serachkeyRecyclerView, viewModelObservableSerachkeyListViewModelItemSerachkeyViewModelAdapterViewModelItemSerachkeyBinding, viewModelObservableSerachkeyList, adapterSerachkey, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, (AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x74L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.videoRecyclerView, viewModelObservableListViewModelItemViewModelAdapterViewModelItemBinding, viewModelObservableList, adapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, (AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableSerachkeyList
        flag 1 (0x2L): viewModel.keyword
        flag 2 (0x4L): viewModel.observableList
        flag 3 (0x8L): adapterSerachkey
        flag 4 (0x10L): adapter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
