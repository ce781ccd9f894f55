/*
 * Pushes ViewPagerItemViewModel's text and onItemClick onto the tvContent button. Setting the
 * model or invalidating sets bits in mDirtyFlags while holding this object's lock, then requests a
 * rebind. executeBindings later takes and clears those bits in one locked step and applies both
 * values together. Bit 0x1 marks a new model and bit 0x2 marks a full invalidate, and either one
 * triggers the whole update. The model's fields are read as plain values, so onFieldChange reports
 * no changes.
 */
package com.branenor.jieshou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemViewpagerBindingImpl extends ItemViewpagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemViewpagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers two views from root into an array. Index 0 is the LinearLayout and
        // index 1 is the Button passed to the superclass as tvContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemViewpagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on both views are cleared before setRootTag attaches this binding to root.
        // invalidateAll then schedules the first binding pass.
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced by 0x2. Both bits
                // lead to the same full update because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Only variable id 7 is accepted, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (7 == variableId) {
            setViewModel((com.branenor.jieshou.ui.viewpager.vm.ViewPagerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.branenor.jieshou.ui.viewpager.vm.ViewPagerItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags under the lock means a setViewModel call during this
            // pass sets fresh bits for the next rebind rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnItemClick = null;
        com.branenor.jieshou.ui.viewpager.vm.ViewPagerItemViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // When the model is null, both locals stay null and are passed to the adapters as null.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                        // read viewModel.onItemClick
                        viewModelOnItemClick = viewModel.onItemClick;
                        // read viewModel.text
                        viewModelText = viewModel.text;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Both setters run only when bit 0x1 or 0x2 is pending. For example, 0x2 from
            // invalidateAll gives 0x2 & 0x3 = 0x2, which is non-zero, so the text and the click
            // command are applied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelText);
            ViewAdapter.onClickCommand(this.tvContent, viewModelOnItemClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
