/*
 * Binds one explanation list item by wiring a MainExplanationItemViewModel and a
 * BindingRecyclerViewAdapter onto the item's views. The root RelativeLayout and three
 * LinearLayouts take click commands, and the other views show a RoundedImageView thumbnail, title
 * and sequel texts, and a nested RecyclerView of label items. Setters, field-change callbacks and
 * invalidateAll only set bits in mDirtyFlags under the object's lock and then request a rebind.
 * executeBindings later takes and clears those bits and updates only the view groups whose mask
 * they hit. The entity field and the label list are observed under local ids 0 and 1, so changes
 * made inside the view model reach the views without another setter call.
 */
package com.branenor.jieshou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;
import com.branenor.jieshou.ui.main.MainExplanationItemViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemExplanationBindingImpl extends ItemExplanationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression go into slots 9 and 10 of the bindings
        // array, and the constructor hands slot 10 and then slot 9 to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 9);
        sViewsWithIds.put(R.id.ll, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemExplanationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array from the inflated tree: slots 0 to 8 are the bound
        // views, and slots 9 and 10 are the id-only views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemExplanationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields this binding can register, matching ids 0
        // and 1 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags are only needed to locate views during mapBindings, so they are cleared on
        // every bound view, including name and recyclerview below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.name.setTag(null);
        this.recyclerview.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so every view gets a value even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 alone is enough because every mask tested in
                // executeBindings (0x18, 0x1e, 0x19 and 0x10) contains it, so all views refresh
                // and the layout manager is installed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while some recorded change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable ids 4 and 7 are accepted; any other id changes nothing and returns false,
        // so the caller knows it was not applied.
        boolean variableSet = true;
        // 4: adapter, 7: viewModel
        if (4 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (7 == variableId) {
            setViewModel((MainExplanationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Bit 0x4 falls only inside mask 0x1e, so a new adapter rebinds just the RecyclerView and
        // leaves the texts, image and click handlers as they are.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MainExplanationItemViewModel ViewModel) {
        // Bit 0x8 is inside masks 0x18, 0x1e and 0x19, so a new view model refreshes the click
        // commands, the list adapter and the entity views. The layout manager (mask 0x10 only) is
        // not set again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the registration for viewModel.entity and id 1 the one for
        // viewModel.observableList; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.branenor.jieshou.entity.GetDataListEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.branenor.jieshou.ui.main.MainExplanationLableItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.branenor.jieshou.entity.GetDataListEntity> ViewModelEntity, int fieldId) {
        // Only field id 0 marks bit 0x1; every other property id returns false and leaves the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.branenor.jieshou.ui.main.MainExplanationLableItemViewModel> ViewModelObservableList, int fieldId) {
        // Field id 0 sets bit 0x2, which only mask 0x1e covers, so just the RecyclerView adapter
        // is rebound.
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
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        com.branenor.jieshou.ui.main.MainExplanationItemViewModel viewModel = mViewModel;
        java.lang.String viewModelEntityTitle = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBindingInt1 = null;
        int viewModelEntitySequelIsEmptyViewGONEViewVISIBLE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnGraphicClickCommand = null;
        boolean viewModelEntitySequelIsEmpty = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnFemaleClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        androidx.databinding.ObservableList<com.branenor.jieshou.ui.main.MainExplanationLableItemViewModel> viewModelObservableList = null;
        java.lang.String viewModelEntityThumb = null;
        java.lang.String viewModelEntitySequel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnManClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemLongClick = null;
        androidx.databinding.ObservableField<com.branenor.jieshou.entity.GetDataListEntity> viewModelEntity = null;

        // 0x1f covers every input bit; with none set, nothing is read from the view model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Commands are read only when the view model itself changed or all was invalidated. A
            // null view model leaves them null, and those nulls are passed on to ViewAdapter
            // below.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemLongClick
                        viewModelItemLongClick = viewModel.itemLongClick;
                        // read viewModel.onGraphicClickCommand
                        viewModelOnGraphicClickCommand = viewModel.onGraphicClickCommand;
                        // read viewModel.onManClickCommand
                        viewModelOnManClickCommand = viewModel.onManClickCommand;
                        // read viewModel.onFemaleClickCommand
                        viewModelOnFemaleClickCommand = viewModel.onFemaleClickCommand;
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
            if ((dirtyFlags & 0x1eL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBindingInt1 = viewModel.itemBinding;
                            // read viewModel.observableList
                            viewModelObservableList = viewModel.observableList;
                        }
                        // Registers the current list under local id 1 so that later changes to it
                        // come back through onFieldChange.
                        updateRegistration(1, viewModelObservableList);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.entity
                            viewModelEntity = viewModel.entity;
                        }
                        // Registers the current entity field under local id 0; its value is then
                        // read fresh on this pass.
                        updateRegistration(0, viewModelEntity);
                        com.branenor.jieshou.entity.GetDataListEntity viewModelEntityGet = null;
                        if (viewModelEntity != null) {
                            // read viewModel.entity.get()
                            viewModelEntityGet = viewModelEntity.get();
                        }


                        if (viewModelEntityGet != null) {
                            // read viewModel.entity.get().thumb
                            viewModelEntityThumb = viewModelEntityGet.getThumb();
                            // read viewModel.entity.get().title
                            viewModelEntityTitle = viewModelEntityGet.getTitle();
                            // read viewModel.entity.get().sequel
                            viewModelEntitySequel = viewModelEntityGet.getSequel();
                        }


                        // read android.text.TextUtils.isEmpty(viewModel.entity.get().sequel)
                        viewModelEntitySequelIsEmpty = android.text.TextUtils.isEmpty(viewModelEntitySequel);
                        // The local copy of the flags marks an empty sequel with 0x40 and a
                        // non-empty one with 0x20.
                        if((dirtyFlags & 0x19L) != 0) {
                            if(viewModelEntitySequelIsEmpty) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }


                        // read (android.text.TextUtils.isEmpty(viewModel.entity.get().sequel)) ? (View.GONE) : (View.VISIBLE)
                        viewModelEntitySequelIsEmptyViewGONEViewVISIBLE = ((viewModelEntitySequelIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Example: when only the entity field changes, the flags are 0x1, so this block and the
        // list block are skipped and only the 0x19 block below runs.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.onLongClickCommand(this.mboundView0, viewModelItemLongClick);
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelOnManClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelOnFemaleClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelOnGraphicClickCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With a null view model, entity or entity value, thumb, title and sequel stay null
            // and are pushed to the views as null, while mboundView7 is set to GONE because the
            // sequel counts as empty.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelEntityThumb, 0);
            this.mboundView7.setVisibility(viewModelEntitySequelIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelEntitySequel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelEntityTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This runs only after a full invalidation. The nested list gets a linear layout
            // manager built from orientation 0 (RecyclerView's horizontal value) and false as the
            // second argument.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerview, LayoutManagers.linear(0, false));
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Item ids, view holder factory and diff config are passed as null. The item binding,
            // list and adapter can also be null when no view model or adapter has been set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerview, viewModelItemBindingInt1, viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): android.text.TextUtils.isEmpty(viewModel.entity.get().sequel) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): android.text.TextUtils.isEmpty(viewModel.entity.get().sequel) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
