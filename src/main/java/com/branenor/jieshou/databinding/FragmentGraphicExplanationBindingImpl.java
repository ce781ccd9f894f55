/*
 * Binds fragment_graphic_explanation to a GraphicExplanationViewModel and a label adapter. Setters
 * and observable callbacks only set bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes and clears those bits in one step, reads the view model, and
 * updates only the views whose masks match. It watches two observables in registration slots 0 and
 * 1, the view model's entity field and its label list, so changes inside them re-run the matching
 * parts without a new setViewModel call. The click commands are not watched and are read again
 * only when the view model is set or everything is invalidated.
 */
package com.branenor.jieshou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentGraphicExplanationBindingImpl extends FragmentGraphicExplanationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id but no binding expression to its slot in the bindings
        // array, from 9 to 18. Slots 0 to 8 are found through their binding tags, which the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 9);
        sViewsWithIds.put(R.id.webview, 10);
        sViewsWithIds.put(R.id.ll_comment, 11);
        sViewsWithIds.put(R.id.tv, 12);
        sViewsWithIds.put(R.id.container, 13);
        sViewsWithIds.put(R.id.rl_tools, 14);
        sViewsWithIds.put(R.id.input, 15);
        sViewsWithIds.put(R.id.ll_tools, 16);
        sViewsWithIds.put(R.id.iv_praise, 17);
        sViewsWithIds.put(R.id.iv_collect, 18);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final LinearLayout likeLayout;
    @NonNull
    private final TextView praiseText;
    @NonNull
    private final LinearLayout downloadLayout;
    @NonNull
    private final LinearLayout collectLayout;
    @NonNull
    private final LinearLayout shareLayout;

    public FragmentGraphicExplanationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the slot array, one more than the highest slot index of 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentGraphicExplanationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives the two registration slots used in executeBindings: slot
        // 0 for viewModel.entity and slot 1 for viewModel.observableLableList.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.webkit.WebView) bindings[10]
            );
        // The tags on bound views were needed only to locate them during mapping, so each one is
        // reset to null here.
        this.btnBack.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.likeLayout = (android.widget.LinearLayout) bindings[4];
        this.likeLayout.setTag(null);
        this.praiseText = (android.widget.TextView) bindings[5];
        this.praiseText.setTag(null);
        this.downloadLayout = (android.widget.LinearLayout) bindings[6];
        this.downloadLayout.setTag(null);
        this.collectLayout = (android.widget.LinearLayout) bindings[7];
        this.collectLayout.setTag(null);
        this.shareLayout = (android.widget.LinearLayout) bindings[8];
        this.shareLayout.setTag(null);
        this.tableRecyclerview.setTag(null);
        // Links the root view to this binding so that it can be looked up again from the root.
        setRootTag(root);
        // The first pass must bind every view, so all bindings are marked dirty before the
        // constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value instead of ORing it. Bit 0x10 on its own is inside every
                // mask checked in executeBindings (0x19, 0x18, 0x1e and 0x10), so dropping other
                // pending bits loses nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any flag is set, including the all-ones start value that exists
            // until the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6: lableAdapter, 7: viewModel
        if (6 == variableId) {
            setLableAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.branenor.jieshou.ui.videoexplanation.GraphicExplanationViewModel) variable);
        }
        else {
            // Any id other than 6 or 7 is ignored and reported with false, which tells the caller
            // that the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setLableAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter LableAdapter) {
        this.mLableAdapter = LableAdapter;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0x1e, so a new adapter re-runs only the RecyclerView
            // adapter binding.
            mDirtyFlags |= 0x4L;
        }
        // Uses property id 6, the same id that setVariable maps to this adapter.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.branenor.jieshou.ui.videoexplanation.GraphicExplanationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x18 and 0x1e. A new view model therefore refreshes both
            // texts, all five click commands and the label list, and moves both observable
            // registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 was registered with viewModel.entity in executeBindings, so the object
                // here is that ObservableField.
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.branenor.jieshou.entity.GetGraphicDetailEntit>) object, fieldId);
            case 1 :
                // Slot 1 was registered with viewModel.observableLableList in executeBindings.
                return onChangeViewModelObservableLableList((androidx.databinding.ObservableList<com.branenor.jieshou.ui.video.GraphicDetailLableItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.branenor.jieshou.entity.GetGraphicDetailEntit> ViewModelEntity, int fieldId) {
        // Only field id 0, a whole-value change, is handled. Returning true asks the base class to
        // schedule a rebind, while any other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableLableList(androidx.databinding.ObservableList<com.branenor.jieshou.ui.video.GraphicDetailLableItemViewModel> ViewModelObservableLableList, int fieldId) {
        // Sets bit 0x2, which appears only in mask 0x1e, so a list change re-applies only the
        // adapter binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means that a change arriving while
            // binding runs sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.branenor.jieshou.ui.video.GraphicDetailLableItemViewModel> viewModelObservableLableList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDownloadClickCommand = null;
        // Both fields are read once into locals, so every step of this pass uses the same adapter
        // and view model even if a setter runs in the meantime.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter lableAdapter = mLableAdapter;
        com.branenor.jieshou.entity.GetGraphicDetailEntit viewModelEntityGet = null;
        // These defaults remain when the view model, its entity field or the entity value is null,
        // which gives a praise of 0 and a null title.
        int viewModelEntityPraise = 0;
        java.lang.String viewModelEntityTitle = null;
        java.lang.String praiseTextValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLikeClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCollectClickCommand = null;
        com.branenor.jieshou.ui.videoexplanation.GraphicExplanationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.branenor.jieshou.entity.GetGraphicDetailEntit> viewModelEntity = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelLableItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShareClickCommand = null;

        // Mask 0x19 combines an entity change, a new view model and full invalidation.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Registering slot 0 on every pass moves the listener to the current entity field,
                // and a null value removes the old registration.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().praise
                    viewModelEntityPraise = viewModelEntityGet.getPraise();
                    // read viewModel.entity.get().title
                    viewModelEntityTitle = viewModelEntityGet.getTitle();
                }
                // For example, a praise of 12 gives the digits "12" followed by the text of
                // R.string.tostring. With no entity value, the text starts with 0.
                praiseTextValue = viewModelEntityPraise + this.praiseText.getResources().getString(R.string.tostring);
        }
        // Mask 0x18 means the five commands are read only for a new view model or a full
        // invalidation, not for entity or list changes.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onDownloadClickCommand
                    viewModelDownloadClickCommand = viewModel.onDownloadClickCommand;
                    // read viewModel.onBackClickCommand
                    viewModelBackClickCommand = viewModel.onBackClickCommand;
                    // read viewModel.onShareClickCommand
                    viewModelShareClickCommand = viewModel.onShareClickCommand;
                    // read viewModel.onLikeClickCommand
                    viewModelLikeClickCommand = viewModel.onLikeClickCommand;
                    // read viewModel.onCollectClickCommand
                    viewModelCollectClickCommand = viewModel.onCollectClickCommand;
                }
        }
        // Mask 0x1e adds list and adapter changes to the view model and full-invalidation bits.
        if ((dirtyFlags & 0x1eL) != 0) {



                if (viewModel != null) {
                    // read viewModel.observableLableList
                    viewModelObservableLableList = viewModel.observableLableList;
                    // read viewModel.itemLableBinding
                    viewModelLableItemBinding = viewModel.itemLableBinding;
                }
                // Keeps slot 1 on the current label list so that its change events set bit 0x2.
                updateRegistration(1, viewModelObservableLableList);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null view model, each command is still null at this point and is passed to
            // the click adapter as null.
            ViewAdapter.onClickCommand(this.btnBack, viewModelBackClickCommand, false);
            ViewAdapter.onClickCommand(this.likeLayout, viewModelLikeClickCommand, false);
            ViewAdapter.onClickCommand(this.downloadLayout, viewModelDownloadClickCommand, false);
            ViewAdapter.onClickCommand(this.collectLayout, viewModelCollectClickCommand, false);
            ViewAdapter.onClickCommand(this.shareLayout, viewModelShareClickCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelEntityTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.praiseText, praiseTextValue);
        }
        // Only bit 0x10 reaches this branch, so the horizontal, non-reversed layout manager is set
        // on the first pass and after invalidateAll, but not on view model or list changes.
        if ((dirtyFlags & 0x10L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.tableRecyclerview, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Applies the item binding, label list and lableAdapter captured in this pass. Item
            // ids, the view holder factory and the diff config are all passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.tableRecyclerview, viewModelLableItemBinding, viewModelObservableLableList,
                lableAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null,
                (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null,
                (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel.observableLableList
        flag 2 (0x4L): lableAdapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
