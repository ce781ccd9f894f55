/*
 * Binds a form layout to a FormViewModel. executeBindings pushes the entity's name, sex, bir and
 * marry values and the model's commands into an EditText, a Spinner, a TextView, a Switch, a
 * Button and an included toolbar binding. Two InverseBindingListeners copy text changes in the
 * EditText and TextView back into the entity. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * object's lock and updates only the view groups whose bits are set. The included toolbar binding
 * is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.branenor.jieshou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.branenor.jieshou.R;
import com.branenor.jieshou.entity.FormEntity;
import com.branenor.jieshou.ui.form.FormViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue;

public class FragmentFormBindingImpl extends FragmentFormBinding {

    /**
     * Describes one include under the root (index 0): layout_toolbar bound into slot 6 of the
     * 7-slot bindings array, which the private constructor passes up as the toolbar binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_toolbar});
        // No extra views are collected by id, so the bindings array is filled only from the
        // layout's bound views and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.Spinner mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Switch mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.entity.name
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            FormViewModel viewModel = mViewModel;
            // Reads mViewModel and its entity at the moment of the change and does nothing if
            // either is null, so text typed before a view model with an entity is set is not
            // stored anywhere.
            if (viewModel != null) {
                FormEntity viewModelEntity = viewModel.entity;
                if (viewModelEntity != null) {
                    viewModelEntity.setName(callbackArg_0);
                }
            }
        }
    };
    /**
     * Mirrors the name listener for the TextView in slot 3, copying its text into entity.bir with
     * the same null checks.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the shown text back to viewModel.entity.bir
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            FormViewModel viewModel = mViewModel;
            if (viewModel != null) {
                FormEntity viewModelEntity = viewModel.entity;
                if (viewModelEntity != null) {
                    viewModelEntity.setBir(callbackArg_0);
                }
            }
        }
    };

    public FragmentFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's 7 slots, including the included toolbar in slot 6, into an array and
        // hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the number of observed local fields, matching the two cases handled in
        // onFieldChange: 0 for the include and 1 for viewModel.entity.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (com.branenor.jieshou.databinding.LayoutToolbarBinding) bindings[6]
            );
        // Clears the tag on each bound view once it has been mapped into its field.
        this.btnCmt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Spinner) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Switch) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8 instead of ORing it in. That single bit still
                // overlaps every mask that executeBindings tests (0x8 & 0xe and 0x8 & 0xc are both
                // nonzero), so everything, including the text watchers, is rebound.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included toolbar too, so its values are rebound in the same pass through
        // executeBindingsOn.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; otherwise the answer depends on
            // whether the included toolbar has pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted and routed to setViewModel; any other id returns false so
        // the caller knows the variable does not belong to this layout.
        if (7 == variableId) {
            setViewModel((com.branenor.jieshou.ui.form.FormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.branenor.jieshou.ui.form.FormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 overlaps both 0xe and 0xc, so a new view model makes executeBindings reread
            // the commands, the toolbar model and all entity values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the include so both bindings observe under one lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id used at registration; 1 is the entity registered in
        // executeBindings with updateRegistration(1, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.branenor.jieshou.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((com.branenor.jieshou.entity.FormEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.branenor.jieshou.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Sets bit 0x1, which none of the masks 0xe, 0xc or 0x8 include. It therefore only marks
        // the binding as pending, and the toolbar's own update happens through
        // executeBindingsOn(include).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(com.branenor.jieshou.entity.FormEntity ViewModelEntity, int fieldId) {
        // Only fieldId 0 is handled. Bit 0x2 overlaps 0xe but not 0xc, so an entity change
        // refreshes the text, spinner and switch values without rereading the commands.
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
        // Snapshot and reset happen under one lock, so bits set by a change that arrives during
        // the pass are kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<IKeyAndValue> viewModelSexItemDatas = null;
        com.branenor.jieshou.ui.form.FormViewModel viewModel = mViewModel;
        boolean viewModelEntityMarry = false;
        com.branenor.jieshou.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnBirClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnCmtClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue> viewModelOnSexSelectorCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> viewModelOnMarryCheckedChangeCommand = null;
        java.lang.String viewModelEntityName = null;
        com.branenor.jieshou.entity.FormEntity viewModelEntity = null;
        java.lang.Boolean viewModelEntityMarryJavaLangBooleanFalse = null;
        java.lang.String viewModelEntityBir = null;
        java.lang.String viewModelEntitySex = null;

        // Mask 0xe covers the entity (0x2), the view model (0x4) and full invalidation (0x8). For
        // example, an entity change alone (0x2) enters this block but skips the nested 0xc block.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.sexItemDatas
                    viewModelSexItemDatas = viewModel.sexItemDatas;
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                    // read viewModel.onSexSelectorCommand
                    viewModelOnSexSelectorCommand = viewModel.onSexSelectorCommand;
                }


                // Commands and the toolbar model are reread only when the view model changed or
                // everything was invalidated.
                if ((dirtyFlags & 0xcL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.onBirClickCommand
                            viewModelOnBirClickCommand = viewModel.onBirClickCommand;
                            // read viewModel.onCmtClickCommand
                            viewModelOnCmtClickCommand = viewModel.onCmtClickCommand;
                            // read viewModel.onMarryCheckedChangeCommand
                            viewModelOnMarryCheckedChangeCommand = viewModel.onMarryCheckedChangeCommand;
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        }
                }
                // Registers whichever entity is current, possibly null, as local field 1. A later
                // change on it reaches onChangeViewModelEntity, and a new entity replaces the old
                // observation.
                updateRegistration(1, viewModelEntity);


                // With no view model or no entity, all four values stay null and marry becomes
                // false through safeUnbox, so the views are cleared rather than left showing old
                // data.
                if (viewModelEntity != null) {
                    // read viewModel.entity.marry
                    viewModelEntityMarryJavaLangBooleanFalse = viewModelEntity.getMarry();
                    // read viewModel.entity.bir
                    viewModelEntityBir = viewModelEntity.getBir();
                    // read viewModel.entity.name
                    viewModelEntityName = viewModelEntity.getName();
                    // read viewModel.entity.sex
                    viewModelEntitySex = viewModelEntity.getSex();
                }


                // read safeUnbox(viewModel.entity.marry)
                viewModelEntityMarry = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEntityMarryJavaLangBooleanFalse);
        }
        // Same 0xc condition as the read above, so click, toolbar and switch-change bindings are
        // only reapplied when their values were actually reread.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCmt, viewModelOnCmtClickCommand, false);
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnBirClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.mswitch.ViewAdapter.onCheckedChangeCommand(this.mboundView4, viewModelOnMarryCheckedChangeCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityName);
            // Rebinds the spinner with the item list, the entity's sex as the current value and
            // the selector command in one call.
            me.goldze.mvvmhabit.binding.viewadapter.spinner.ViewAdapter.onItemSelectedCommand(this.mboundView2, viewModelSexItemDatas, viewModelEntitySex, 0, 0, viewModelOnSexSelectorCommand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityBir);
            // Uses the unboxed marry value, so a null marry shows the switch as off.
            me.goldze.mvvmhabit.binding.viewadapter.mswitch.ViewAdapter.setSwitchState(this.mboundView4, viewModelEntityMarry);
        }
        // The listener objects never change and read mViewModel only when they fire, so they are
        // attached only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        // Runs the included toolbar's pending bindings after this layout's, on every pass whatever
        // the flags.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.entity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
