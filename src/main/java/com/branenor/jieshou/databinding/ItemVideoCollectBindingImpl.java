/*
 * Keeps one collected-video list row in step with a VideoCollectItemViewModel. The row's checkbox,
 * rounded thumbnail and four text views show fields of the entity held in the view model's
 * ObservableField, and the root view forwards taps and long presses to the view model's commands.
 * Setters and change callbacks only raise bits in a shared dirty mask under a lock and request a
 * rebind. executeBindings later takes and clears that mask and pushes values into the views. The
 * checkbox is two-way: its checked changes are written back into the entity's select flag.
 */
package com.branenor.jieshou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;
import com.branenor.jieshou.entity.GetDataListEntity;
import com.branenor.jieshou.ui.userinfo.VideoCollectItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemVideoCollectBindingImpl extends ItemVideoCollectBinding  {

    /**
     * Both are null because the layout has no included layouts and no views found by id alone, so
     * mapBindings works only from the seven bound views.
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
    private final android.widget.CheckBox mboundView1;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox's checked state changes, once setListeners has installed this
        // listener, and copies that state into the current entity. Each hop (view model, entity
        // field, entity value) is null-checked, so if any is missing the change is dropped and
        // only the checkbox shows it.
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.select
            //         is viewModel.entity.setSelect((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView1.isChecked();
            // localize variables for thread safety
            // viewModel
            VideoCollectItemViewModel viewModel = mViewModel;
            // viewModel.entity
            androidx.databinding.ObservableField<GetDataListEntity> viewModelEntity = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity.get()
            GetDataListEntity viewModelEntityGet = null;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.entity;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {


                    viewModelEntityGet = viewModelEntity.get();

                    if (viewModelEntityGet != null) {
                        viewModelEntityGet.setSelect(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags;

    /**
     * mapBindings walks the root view and returns the seven bound views in slot order, slot 0
     * being the root LinearLayout and slot 6 the last TextView.
     */
    public ItemVideoCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemVideoCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observation slot, slot 0, for the view model's
        // entity field.
        super(bindingComponent, root, 1
            );
        // Dirty mask bits: 0x1 means the entity field changed, 0x2 means a new view model was set,
        // and 0x4 means a full redraw plus installing the checkbox listener. The -1 set here is
        // replaced by 0x4 in invalidateAll just below.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each view's tag removes the binding marker mapBindings used to locate it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x4 alone passes every test in
                // executeBindings, which mask with 0x7, 0x6 or 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including one a setter raised that no pass has
            // flushed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is handled, the same id setViewModel announces. Any other id leaves
        // the binding untouched and returns false.
        if (7 == variableId) {
            setViewModel((com.branenor.jieshou.ui.userinfo.VideoCollectItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.branenor.jieshou.ui.userinfo.VideoCollectItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the click commands and the entity through the
            // new view model, and move the observation registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the entity ObservableField registered in executeBindings. No other
                // slot exists, so every other id returns false.
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.branenor.jieshou.entity.GetDataListEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.branenor.jieshou.entity.GetDataListEntity> ViewModelEntity, int fieldId) {
        // Only a change reported with field id 0 marks the entity dirty. Returning true tells the
        // base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so bits that setters raise while this
        // pass runs stay set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEntityShowCbViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelEntityPlay_num = null;
        java.lang.String viewModelEntityDuration = null;
        java.lang.String viewModelEntityTitle = null;
        java.lang.String viewModelEntityThumb = null;
        java.lang.String viewModelEntityPlay_numMboundView3AndroidStringTostring = null;
        boolean viewModelEntityShowCb = false;
        boolean viewModelEntitySelect = false;
        java.lang.String mboundView6AndroidStringPlay_timeViewModelEntityPlay_num = null;
        GetDataListEntity viewModelEntityGet = null;
        com.branenor.jieshou.ui.userinfo.VideoCollectItemViewModel viewModel = mViewModel;
        BindingCommand viewModelItemLongClick = null;
        BindingCommand viewModelItemClick = null;
        androidx.databinding.ObservableField<GetDataListEntity> viewModelEntity = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Commands are re-read only on 0x2 or 0x4. After an entity-only change (0x1) they stay
            // null here, but the 0x6 test below then also fails, so the bound commands are not
            // replaced.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
            // read viewModel.itemLongClick
            viewModelItemLongClick = viewModel.itemLongClick;
            // read viewModel.itemClick
            viewModelItemClick = viewModel.itemClick;
                    }
            }

                    if (viewModel != null) {
            // read viewModel.entity
            viewModelEntity = viewModel.entity;
                    }
            // Re-registering on every pass moves observation to whatever field the current view
            // model holds. With no view model, null is passed, which stops observing the old
            // field.
            updateRegistration(0, viewModelEntity);

            if (viewModelEntity != null) {
                // read viewModel.entity.get()
                viewModelEntityGet = viewModelEntity.get();
            }

            // Without an entity the defaults stand: the checkbox is unchecked and hidden, image
            // and text values are null, and both play-count strings embed "null", because Java
            // string concatenation turns a null Integer into that word.
            if (viewModelEntityGet != null) {
                // read viewModel.entity.get().isShowCb()
                viewModelEntityShowCb = viewModelEntityGet.isShowCb();
                // read viewModel.entity.get().play_num
                viewModelEntityPlay_num = viewModelEntityGet.getPlay_num();
                // read viewModel.entity.get().duration
                viewModelEntityDuration = viewModelEntityGet.getDuration();
                // read viewModel.entity.get().isSelect()
                viewModelEntitySelect = viewModelEntityGet.isSelect();
                // read viewModel.entity.get().thumb
                viewModelEntityThumb = viewModelEntityGet.getThumb();
                // read viewModel.entity.get().title
                viewModelEntityTitle = viewModelEntityGet.getTitle();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEntityShowCb) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.entity.get().showCb ? View.VISIBLE : View.GONE
                viewModelEntityShowCbViewVISIBLEViewGONE = ((viewModelEntityShowCb) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.entity.get().play_num + @string/tostring
                viewModelEntityPlay_numMboundView3AndroidStringTostring = viewModelEntityPlay_num + mboundView3.getResources().getString(R.string.tostring);
                // read @string/play_time + viewModel.entity.get().play_num
                mboundView6AndroidStringPlay_timeViewModelEntityPlay_num = mboundView6.getResources().getString(R.string.play_time) + viewModelEntityPlay_num;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both handlers sit on the root row: a long press runs itemLongClick and a tap runs
            // itemClick.
            ViewAdapter.onLongClickCommand(this.mboundView0, viewModelItemLongClick);
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelEntitySelect);
            // Visibility follows showCb: true gives VISIBLE and false gives GONE, so a hidden
            // checkbox takes no space in the row.
            this.mboundView1.setVisibility(viewModelEntityShowCbViewVISIBLEViewGONE);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, viewModelEntityThumb, 0);
            // For a play_num of 12, view 3 shows "12" followed by the tostring resource text, and
            // view 6 shows the play_time resource text followed by "12".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityPlay_numMboundView3AndroidStringTostring);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEntityDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEntityTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringPlay_timeViewModelEntityPlay_num);
        }
        // The checked-change listener is attached only when bit 0x4 is set, which the
        // constructor's invalidateAll provides. Later entity or view-model updates do not
        // reinstall it.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, null, mboundView1androidCheckedAttrChanged);
        }
    }
}
