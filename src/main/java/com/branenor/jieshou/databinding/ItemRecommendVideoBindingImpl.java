/*
 * Binds one recommended-video row to a RecommendItemViewModel: the row's root layout gets the view
 * model's click and long-click commands, and a rounded image plus three text views show the
 * entity's thumbnail, play count with a string resource appended, duration and title. Pending work
 * is kept as bits in mDirtyFlags: 0x1 when the observed entity field changes, 0x2 when a view
 * model is set, and 0x4 on full invalidation. setViewModel and onFieldChange only set bits and
 * request a rebind. executeBindings later takes and clears the bits under the lock and pushes to
 * the views only the values those bits select.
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
import com.branenor.jieshou.entity.GetDataListEntity;
import com.branenor.jieshou.ui.main.home.RecommendItemViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

// item_recommend_video.xml
public class ItemRecommendVideoBindingImpl extends ItemRecommendVideoBinding {
    /**
     * Both tables are null, so mapBindings is given no included layouts and no views found by id
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RoundedImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Starting with every bit set means the binding reports pending work until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1;

    public ItemRecommendVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views: indices 0 to 3 are the root, image and two text views, and
        // index 4 is the title view handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemRecommendVideoBindingImpl(DataBindingComponent bindingComponent, View _root, Object[] _bindings) {
        // One local field slot, index 0, is reserved for observing viewModel.entity. _bindings[4]
        // becomes the inherited name view.
        super(bindingComponent, _root, 1, (TextView) (_bindings[4]));
        this.mboundView0 = (LinearLayout) (_bindings[0]);
        // Each captured view has its tag cleared, and the root is then tagged with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RoundedImageView) (_bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) (_bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) (_bindings[3]);
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        setRootTag(_root);
        // The first pass therefore runs with 0x4, which matches both the 0x7 and 0x6 masks, so
        // content and click commands are all applied, as nulls if no view model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit that both masks in executeBindings test, so it forces every view
            // to be refreshed.
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means changes are recorded that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 7 is the only variable this layout accepts. Other ids return false so the caller
        // knows nothing was set. A value of the wrong type fails at the cast.
        if (7 == variableId) {
            setViewModel(((RecommendItemViewModel) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecommendItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 selects both the command block and the entity block on the next pass,
            // because a new view model can change both.
            mDirtyFlags |= 0x2;
        }
        // Observers of this binding's viewModel property are told first, then a rebind is
        // requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the entity field, is ever registered, so any other id reports no
        // change.
        switch(localFieldId) {
            case 0: {
                return onChangeViewModelEntity(((ObservableField<GetDataListEntity>) object), fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<GetDataListEntity> ViewModelEntity, int fieldId) {
        // Field id 0 stands for a change of the whole value, which is what ObservableField.set
        // reports. Returning true asks the base class to schedule a rebind.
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
            // Copying and clearing inside the lock means a change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelEntityPlayNum = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemLongClick = null;
        java.lang.String viewModelEntityDuration = null;
        java.lang.String viewModelEntityPlayNumTostringBa = null;
        java.lang.String viewModelEntityTitle = null;
        java.lang.String viewModelEntityThumb = null;
        com.branenor.jieshou.ui.main.home.RecommendItemViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        com.branenor.jieshou.entity.GetDataListEntity viewModelEntityGet = null;
        androidx.databinding.ObservableField<com.branenor.jieshou.entity.GetDataListEntity> viewModelEntity = null;
        if ((dirtyFlags & 0x7L) != 0) {
            // The commands are re-read only for bits 0x2 or 0x4. An entity change alone (0x1)
            // leaves them unchanged, so they are skipped.
            if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {
                // read viewModel.itemLongClick
                viewModelItemLongClick = viewModel.itemLongClick;
                // read viewModel.itemClick
                viewModelItemClick = viewModel.itemClick;
            }
            // read viewModel.entity
            viewModelEntity = viewModel != null ? viewModel.entity : null;
            // Re-registering slot 0 moves the listener to the current view model's entity field.
            // When the view model is replaced, the old field stops triggering rebinds. A null
            // field leaves the slot with nothing observed.
            updateRegistration(0, viewModelEntity);
            if (viewModelEntity != null) {
                // read viewModel.entity.get()
                viewModelEntityGet = viewModelEntity.get();
            }
            // With no entity, every value stays null. The play-count text then becomes the string
            // "null" followed by the resource text, because Java concatenation turns null into
            // "null". A play_num of 120 gives "120" followed by the same resource text.
            if (viewModelEntityGet != null) {
                // read viewModel.entity.get().play_num
                viewModelEntityPlayNum = viewModelEntityGet.getPlay_num();
                // read viewModel.entity.get().duration
                viewModelEntityDuration = viewModelEntityGet.getDuration();
                // read viewModel.entity.get().thumb
                viewModelEntityThumb = viewModelEntityGet.getThumb();
                // read viewModel.entity.get().title
                viewModelEntityTitle = viewModelEntityGet.getTitle();
            }
            // read viewModel.entity.get().play_num + @string/tostring
            viewModelEntityPlayNumTostringBa = viewModelEntityPlayNum + mboundView2.getResources().getString(R.string.tostring);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The long-click and click commands are attached to the whole row, and null commands
            // are passed through when no view model is set.
            ViewAdapter.onLongClickCommand(this.mboundView0, viewModelItemLongClick);
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        // Any change bit refreshes all four content views together, so a missing entity blanks the
        // title, duration and image source at once.
        if ((dirtyFlags & 0x7L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelEntityThumb, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityPlayNumTostringBa);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelEntityTitle);
        }
    }
}
