/*
 * Binds one label item of the explanation list. The root RelativeLayout takes click and long-click
 * commands from a MainExplanationLableItemViewModel, and a TextView shows the symbol string
 * resource followed by the value of the view model's entity field. setViewModel, entity changes
 * and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock and updates the views they select. The entity ObservableField
 * is the one observed field, registered under local id 0.
 */
package com.branenor.jieshou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;
import com.branenor.jieshou.ui.main.MainExplanationLableItemViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemExplanationLableBindingImpl extends ItemExplanationLableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view here has an id without a binding expression, so mapping needs only the two bound
        // views.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemExplanationLableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemExplanationLableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the entity ObservableField, registered as id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone reaches both view blocks, because masks 0x7 and 0x6 both contain it.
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
        // Only variable id 7 is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        // 7: viewModel
        if (7 == variableId) {
            setViewModel((MainExplanationLableItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainExplanationLableItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new view model resets the click commands and the
            // text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<java.lang.String> ViewModelEntity, int fieldId) {
        // Only field id 0 marks bit 0x1, which is in mask 0x7 but not 0x6, so the text is rebuilt
        // while the click commands are kept.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branenor.jieshou.ui.main.MainExplanationLableItemViewModel viewModel = mViewModel;
        java.lang.String viewModelEntityGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemLongClick = null;
        java.lang.String viewModelEntitySymbolViewModelEntityGet = null;
        java.lang.String viewModelEntitySymbol = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEntity = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemLongClick
                        viewModelItemLongClick = viewModel.itemLongClick;
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }

                        // Unlike the commands, the entity is read on any pass that has a bit set,
                        // so the text is rebuilt every time.
                        if (viewModel != null) {
                            // read viewModel.entity
                            viewModelEntity = viewModel.entity;
                        }
                        updateRegistration(0, viewModelEntity);


                        // Example: with the symbol resource S and an entity value of abc, the
                        // label text becomes S directly followed by abc, with no separator.
                        if (viewModelEntity != null) {
                            // read viewModel.entity.get()
                            viewModelEntityGet = viewModelEntity.get();
                        }


                        // read @string/symbol
                        viewModelEntitySymbol = this.mboundView1.getResources().getString(R.string.symbol);


                        // read (@string/symbol) + (viewModel.entity.get())
                        viewModelEntitySymbolViewModelEntityGet = (viewModelEntitySymbol) + (viewModelEntityGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null view model leaves both commands null, and those nulls are handed to
            // ViewAdapter.
            ViewAdapter.onLongClickCommand(this.mboundView0, viewModelItemLongClick);
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEntitySymbolViewModelEntityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
