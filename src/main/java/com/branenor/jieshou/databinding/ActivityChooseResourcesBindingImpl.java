/*
 * Binds ChooseResourcesViewModel's three click commands to the back button and two text views of
 * the choose-resources layout. Changes are tracked in mDirtyFlags: setViewModel sets bit 0x1,
 * invalidateAll sets 0x2, and executeBindings takes and clears the flags under the lock and
 * reapplies the commands when either bit is set. No observable fields are registered, so
 * onFieldChange returns false and the commands are read again only when the model is replaced or
 * everything is invalidated.
 */
package com.branenor.jieshou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;

public class ActivityChooseResourcesBindingImpl extends ActivityChooseResourcesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title view is found by its id, at index 4; the other bound views come from
        // indices 0 to 3.
        sViewsWithIds.put(R.id.titleView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityChooseResourcesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array from the root's view tree, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChooseResourcesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding can register.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.btnBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding in the root view's tag so it can be found again from the view.
        setRootTag(root);
        // Ensures the first pass applies the click commands even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, but 0x2 alone already passes the 0x3
                // test in executeBindings.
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
        // 7 is the id of the viewModel variable, the same id announced by notifyPropertyChanged
        // below; any other id returns false.
        if (7 == variableId) {
            setViewModel((com.branenor.jieshou.ui.video.ChooseResourcesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.branenor.jieshou.ui.video.ChooseResourcesViewModel ViewModel) {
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
        // Taking and zeroing the flags in one locked step means a change during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branenor.jieshou.ui.video.ChooseResourcesViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRecordClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUploadVideoClick = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model the three commands stay null and are passed on as null.
            if (viewModel != null) {
                // read viewModel.backClick
                viewModelBackClick = viewModel.backClick;
                // read viewModel.recordClick
                viewModelRecordClick = viewModel.recordClick;
                // read viewModel.uploadVideoClick
                viewModelUploadVideoClick = viewModel.uploadVideoClick;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnBack, viewModelBackClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelRecordClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelUploadVideoClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
