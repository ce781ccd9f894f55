/*
 * Binds one video history row to a VideoHistoryItemViewModel: a checkbox, a thumbnail and four
 * text views show values from the view model's observable entity, and the row root gets click and
 * long-click commands. Setting the view model or changing the entity field sets bits in a
 * dirty-flag word and requests a rebind. executeBindings later takes and clears those bits under
 * the object's lock and pushes only the values their masks cover. The checkbox also writes back:
 * an inverse listener, attached when the 0x4 bit from invalidateAll is set, copies its checked
 * state into the entity's select flag.
 */
package com.branenor.jieshou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.branenor.jieshou.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemVideoHistoryBindingImpl extends ItemVideoHistoryBinding {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no included
     * layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; all seven views are reached through their binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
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
    // listeners
    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes and copies it into the current entity
        // through setSelect; if the view model, its entity field or that field's value is null,
        // the change is dropped and nothing is written.
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.isSelect
            //         is viewModel.entity.setSelect(((boolean) (callbackArg_0)))
            boolean callbackArg_0 = mboundView1.isChecked();
            // localize variables for thread safety
            // viewModel
            com.branenor.jieshou.ui.userinfo.VideoHistoryItemViewModel viewModel = mViewModel;
            // viewModel.entity
            androidx.databinding.ObservableField<com.branenor.jieshou.entity.GetDataListEntity> viewModelEntity = null;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity.get()
            com.branenor.jieshou.entity.GetDataListEntity viewModelEntityGet = null;
            // viewModel.entity.get() != null
            boolean viewModelEntityJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEntity = viewModel.entity;
                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {

                    viewModelEntityGet = viewModelEntity.get();
                    viewModelEntityJavaLangObjectNull1 = (viewModelEntityGet) != (null);
                    if (viewModelEntityJavaLangObjectNull1) {

                        viewModelEntityGet.setSelect(((callbackArg_0) ? (true) : (false)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and fills a seven-slot array indexed by each view's binding tag,
     * which the private constructor then casts into the view fields.
     */
    public ItemVideoHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemVideoHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can register, matching the single slot
        // used for viewModel.entity in executeBindings and onFieldChange.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view has been mapped, so the binding tags do not stay on
        // the views.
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
        // Stores this binding on the root view so a later bind on that view finds it.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4 and schedules the first full bind.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x4: this bit falls inside every mask tested in executeBindings, so
     * the next bind refreshes every view and also attaches the checkbox listener, which only this
     * bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit, whether from invalidateAll, setViewModel or an entity change, means
     * executeBindings has not yet consumed it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 7 is accepted and routed to setViewModel; any other id leaves the binding
     * unchanged and returns false so the caller knows it was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.branenor.jieshou.ui.userinfo.VideoHistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 falls under both the 0x6 mask, so click commands are read again, and the 0x7 mask,
     * so all entity values are reread. notifyPropertyChanged(7) tells observers of this binding
     * before the rebind is requested.
     */
    @Override
    public void setViewModel(@Nullable com.branenor.jieshou.ui.userinfo.VideoHistoryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Local id 0 is the only registered observable, the viewModel.entity field registered in
     * executeBindings; other ids report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.branenor.jieshou.entity.GetDataListEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is what ObservableField reports when its whole value is set. It sets bit 0x1,
     * which only the 0x7 mask covers, so the entity views refresh while the click commands and the
     * checkbox listener stay as they are. Returning true requests a rebind.
     */
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.branenor.jieshou.entity.GetDataListEntity> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the bits under the lock, so a change that arrives during the bind sets
     * fresh bits and causes another pass instead of being lost. All values are read first, then
     * pushed only in blocks whose mask matches; after an entity change alone (0x1), the 0x6 block
     * is skipped and the 0x7 block updates the checkbox and the texts.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelEntityPlayNum = null;
        int viewModelEntityShowCbViewVISIBLEViewGONE = 0;
        com.branenor.jieshou.ui.userinfo.VideoHistoryItemViewModel viewModel = mViewModel;
        java.lang.String viewModelEntityDurationViewModelEntityDurationJavaLangString = null;
        boolean viewModelEntityShowCb = false;
        java.lang.String viewModelEntityThumb = null;
        boolean viewModelEntityIsSelect = false;
        java.lang.String stringFormatViewPlayNumJavaLangString = null;
        java.lang.String viewModelEntityTitle = null;
        com.branenor.jieshou.entity.GetDataListEntity viewModelEntity = null;
        androidx.databinding.ObservableField<com.branenor.jieshou.entity.GetDataListEntity> viewModelEntity1 = null;
        java.lang.String stringFormatViewResourcesGetStringRString = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemLongClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelEntityJavaLangObjectNull = false;
        boolean viewModelEntityJavaLangObjectNull1 = false;

        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                // Commands are read only when the view model was set or everything was
                // invalidated, since an entity change does not replace them.
                if ((dirtyFlags & 0x6L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.itemLongClick
                        viewModelItemLongClick = viewModel.itemLongClick;
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
                }

                if (viewModelJavaLangObjectNull) {

                        // read viewModel.entity
                        viewModelEntity1 = viewModel.entity;
                }
                // Registers the current entity field under local id 0 so its changes reach
                // onFieldChange; with no view model the field is null and any earlier registration
                // is released.
                updateRegistration(0, viewModelEntity1);

                // read viewModel.entity != null
                viewModelEntityJavaLangObjectNull = (viewModelEntity1) != (null);

                if (viewModelEntityJavaLangObjectNull) {

                    // read viewModel.entity.get()
                    viewModelEntity = viewModelEntity1.get();
                }

                // read viewModel.entity.get() != null
                viewModelEntityJavaLangObjectNull1 = (viewModelEntity) != (null);

                // With a null view model, field or value, the locals keep their defaults, so the
                // checkbox ends up hidden and unchecked. play_num is joined to string resources
                // below, so a null count shows as the text null. A count of 12 gives 12 followed
                // by the tostring text in mboundView3, and the play_time text followed by 12 in
                // mboundView6.
                if (viewModelEntityJavaLangObjectNull1) {

                        // read viewModel.entity.showCb
                        viewModelEntityShowCb = viewModelEntity.isShowCb();
                        // read viewModel.entity.play_num
                        viewModelEntityPlayNum = viewModelEntity.getPlay_num();
                        // read viewModel.entity.duration
                        viewModelEntityDurationViewModelEntityDurationJavaLangString = viewModelEntity.getDuration();
                        // read viewModel.entity.isSelect
                        viewModelEntityIsSelect = viewModelEntity.isSelect();
                        // read viewModel.entity.thumb
                        viewModelEntityThumb = viewModelEntity.getThumb();
                        // read viewModel.entity.title
                        viewModelEntityTitle = viewModelEntity.getTitle();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelEntityShowCb) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read viewModel.entity.showCb ? View.VISIBLE : View.GONE
                    viewModelEntityShowCbViewVISIBLEViewGONE = ((viewModelEntityShowCb) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.entity.play_num + @string/tostring
                    stringFormatViewPlayNumJavaLangString = viewModelEntityPlayNum + mboundView3.getResources().getString(R.string.tostring);
                    // read @string/play_time + viewModel.entity.play_num
                    stringFormatViewResourcesGetStringRString = mboundView6.getResources().getString(R.string.play_time) + viewModelEntityPlayNum;
        }

        // Both commands go on the row root, so the whole row takes the click and the long click.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onLongClickCommand(this.mboundView0, viewModelItemLongClick);
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter calls setChecked only when the state differs, so a value the inverse
            // listener has just written back is not pushed again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelEntityIsSelect);
            this.mboundView1.setVisibility(viewModelEntityShowCbViewVISIBLEViewGONE);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, viewModelEntityThumb, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatViewPlayNumJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEntityDurationViewModelEntityDurationJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEntityTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringFormatViewResourcesGetStringRString);
        }
        // Only the 0x4 bit from invalidateAll attaches the inverse listener: it is set on the
        // first bind and after any later invalidateAll, not after view model or entity changes.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
        }
    }
}
