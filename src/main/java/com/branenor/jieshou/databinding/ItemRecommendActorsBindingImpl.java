/*
 * Implements the binding for item_recommend_actors: a LinearLayout root and a TextView.
 * mDirtyFlags records which inputs changed, using 0x1 for the entity field, 0x2 for the view model
 * and 0x4 for a full refresh. setViewModel, invalidateAll and entity change callbacks set bits and
 * request a rebind. executeBindings then takes and clears the bits under a lock and reads
 * viewModel.entity. From it, the method writes the name text and the select-dependent text color,
 * and it attaches click and long-click commands to the root.
 */
package com.branenor.jieshou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemRecommendActorsBindingImpl extends ItemRecommendActorsBinding  {

    /**
     * Both are null: the layout has no includes and no views needing ids, so mapBindings fills
     * bindings[0] and bindings[1] by itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * The constructor's invalidateAll replaces this with 0x4 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ItemRecommendActorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of bound views mapBindings collects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRecommendActorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, slot 0, which executeBindings uses for viewModel.entity.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first bind, so text, color and click commands are set even before a view
        // model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR'ed: 0x4 alone matches both the 0x7 and 0x6 masks, so
                // every part is redone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the viewModel variable
        if (7 == variableId) {
            setViewModel((com.branenor.jieshou.ui.main.home.RecommendActorsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // false tells the caller this binding has no variable with that id.
            return variableSet;
    }

    public void setViewModel(@Nullable com.branenor.jieshou.ui.main.home.RecommendActorsItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 matches both the 0x7 and 0x6 masks, so a new view model refreshes the text, the
            // color and both click commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the ObservableField registered through updateRegistration(0, ...) in
            // executeBindings.
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.branenor.jieshou.entity.CommentaryGetActorListEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.branenor.jieshou.entity.CommentaryGetActorListEntity> ViewModelEntity, int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 falls inside 0x7 but not 0x6, so an entity change redoes only the text
                    // and color. Returning true makes the base class schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock means a change arriving during binding sets fresh
        // bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branenor.jieshou.entity.CommentaryGetActorListEntity viewModelEntityGet = null;
        boolean viewModelEntityIsSelect = false;
        androidx.databinding.ObservableField<com.branenor.jieshou.entity.CommentaryGetActorListEntity> viewModelEntity = null;
        java.lang.String viewModelEntityName = null;
        int ViewModelEntityIsSelectColorColor = 0;
        BindingCommand viewModelItemClick = null;
        com.branenor.jieshou.ui.main.home.RecommendActorsItemViewModel viewModel = mViewModel;
        BindingCommand viewModelItemLongClick = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Runs on every entity-related pass, so a replaced ObservableField gets the
                // listener. A null entity drops the registration.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // With a null model, entity or value, the name stays null and isSelect stays
                // false. The text is then cleared and the colorF86C85 branch is not taken.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().getName()
                    viewModelEntityName = viewModelEntityGet.getName();
                    // read viewModel.entity.get().isSelect()
                    viewModelEntityIsSelect = viewModelEntityGet.isSelect();
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if(viewModelEntityIsSelect) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read viewModel.entity.get().isSelect() ? @color/colorF86C85 : @color/color666666
                ViewModelEntityIsSelectColorColor = viewModelEntityIsSelect ? getColorFromResource(mboundView1, R.color.colorF86C85) : getColorFromResource(mboundView1, R.color.color666666);
        }

        // The commands come from the view model itself, not the entity, so only 0x2 or 0x4 (mask
        // 0x6) reloads them.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.itemLongClick
                    viewModelItemLongClick = viewModel.itemLongClick;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When viewModel is null, both commands are passed as null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.mboundView0, viewModelItemLongClick);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: an entity named "A" with isSelect true shows "A" in colorF86C85. The same
            // entity with isSelect false shows it in color666666.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityName);
            this.mboundView1.setTextColor(ViewModelEntityIsSelectColorColor);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
