/*
 * Binds one child-type chip to a RecommendVideoChildTypeViewModel. The root layout gets the view
 * model's click and long-click commands, and a single text view shows the entity's name, with its
 * text color and background chosen by the entity's select flag. Dirty bits follow the same scheme
 * as the other row bindings: 0x1 means the observed entity field changed, 0x2 means a view model
 * was set, and 0x4 means a full invalidation. executeBindings takes and clears the bits, reads the
 * entity, and then applies background, text and color together, plus the commands when a view
 * model or full refresh is pending.
 */
package com.branenor.jieshou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;
import com.branenor.jieshou.entity.VideoTypeEntity;
import com.branenor.jieshou.ui.main.home.RecommendVideoChildTypeViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

// item_recommend_video_chile_type.xml
public class ItemRecommendVideoChileTypeBindingImpl extends ItemRecommendVideoChileTypeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * All bits set, so pending work is reported until invalidateAll in the constructor sets the
     * flags to 0x4.
     */
    private long mDirtyFlags = -1;

    public ItemRecommendVideoChileTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only two views are collected: index 0 is the root layout and index 1 is the chip's text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemRecommendVideoChileTypeBindingImpl(DataBindingComponent bindingComponent, View _root, Object[] _bindings) {
        // One observed slot, index 0, is reserved for viewModel.entity. This layout exposes no
        // public view fields.
        super(bindingComponent, _root, 1);
        this.mboundView0 = (LinearLayout) (_bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) (_bindings[1]);
        this.mboundView1.setTag(null);
        setRootTag(_root);
        // This schedules the first full pass, so the chip is styled as unselected even before a
        // view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both the 0x6 and 0x7 masks, so every view is refreshed on the next pass.
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 7 is the only accepted variable. Any other id returns false, and a value of the wrong
        // type fails at the cast.
        if (7 == variableId) {
            setViewModel(((RecommendVideoChildTypeViewModel) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecommendVideoChildTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 covers both the command block and the text and style block, since a new view
            // model can change all of them.
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                // Only the entity field is ever registered at slot 0, so other slot ids are
                // reported as unchanged.
                return onChangeViewModelEntity(((ObservableField<VideoTypeEntity.ChildBean>) object), fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<VideoTypeEntity.ChildBean> ViewModelEntity, int fieldId) {
        // Id 0 means the whole held value changed, as ObservableField.set reports it. Returning
        // true schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the bits under the lock keeps changes made during this pass for
            // the following one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaulting to false means a missing view model or entity renders the chip in its
        // unselected style.
        boolean viewModelEntitySelect = false;
        com.branenor.jieshou.ui.main.home.RecommendVideoChildTypeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.branenor.jieshou.entity.VideoTypeEntity.ChildBean> viewModelEntity = null;
        java.lang.String viewModelEntityName = null;
        android.graphics.drawable.Drawable androidxDatabindingViewBindingAdapterSetBackgroundMboundView1AndroidRDrawableBgVideoChildType = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemLongClick = null;
        boolean androidxDatabindingViewdataBindingSafeUnboxViewModelEntityGetSelect = false;
        com.branenor.jieshou.entity.VideoTypeEntity.ChildBean viewModelEntityGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        int androidxDatabindingViewdataBindingSafeUnboxViewModelEntityGetSelectBooleanT = 0;
        if ((dirtyFlags & 0x7L) != 0) {
            // The commands are re-read only for a new view model or full refresh. An entity change
            // alone does not touch them.
            if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {
                // read viewModel.itemLongClick
                viewModelItemLongClick = viewModel.itemLongClick;
                // read viewModel.itemClick
                viewModelItemClick = viewModel.itemClick;
            }
            // read viewModel.entity
            viewModelEntity = viewModel != null ? viewModel.entity : null;
            // The listener moves to the current view model's entity field, so an old view model's
            // field no longer triggers rebinds.
            updateRegistration(0, viewModelEntity);
            if (viewModelEntity != null) {
                // read viewModel.entity.get()
                viewModelEntityGet = viewModelEntity.get();
            }
            // select is read only when an entity exists. Otherwise the name stays null and select
            // stays false. For example, select true gives white text on bg_video_child_type, while
            // false gives color99333333 text on bg_video_child_type_default.
            if (viewModelEntityGet != null) {
                // read viewModel.entity.get().name
                viewModelEntityName = viewModelEntityGet.getName();
                // read viewModel.entity.get().select
                viewModelEntitySelect = viewModelEntityGet.isSelect();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.entity.get().select)
            androidxDatabindingViewdataBindingSafeUnboxViewModelEntityGetSelect = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEntitySelect);
            if ((dirtyFlags & 0x7L) != 0) {
                if (androidxDatabindingViewdataBindingSafeUnboxViewModelEntityGetSelect) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.entity.get().select) ? @color/white : @color/color99333333
            androidxDatabindingViewdataBindingSafeUnboxViewModelEntityGetSelectBooleanT = ((androidxDatabindingViewdataBindingSafeUnboxViewModelEntityGetSelect) ? (getColorFromResource(mboundView1, R.color.white)) : (getColorFromResource(mboundView1, R.color.color99333333)));
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.entity.get().select) ? @drawable/bg_video_child_type : @drawable/bg_video_child_type_default
            androidxDatabindingViewBindingAdapterSetBackgroundMboundView1AndroidRDrawableBgVideoChildType = ((androidxDatabindingViewdataBindingSafeUnboxViewModelEntityGetSelect) ? (getDrawableFromResource(mboundView1, R.drawable.bg_video_child_type)) : (getDrawableFromResource(mboundView1, R.drawable.bg_video_child_type_default)));
        }
        // Click handling is attached to the root layout, not to the text view.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onLongClickCommand(this.mboundView0, viewModelItemLongClick);
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        // The background, text and color are always applied together, so the chip's style never
        // lags behind its name after a select change.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidxDatabindingViewBindingAdapterSetBackgroundMboundView1AndroidRDrawableBgVideoChildType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityName);
            this.mboundView1.setTextColor(androidxDatabindingViewdataBindingSafeUnboxViewModelEntityGetSelectBooleanT);
        }
    }
}
