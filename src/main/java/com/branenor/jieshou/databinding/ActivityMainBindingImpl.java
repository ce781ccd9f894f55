/*
 * Connects five untitled views of the main layout to click commands on MainViewModel and does
 * nothing else. It observes no fields, so only two dirty bits exist: one set by setViewModel and
 * one by invalidateAll. Either bit makes executeBindings read all five commands from the model and
 * pass them to ViewAdapter.onClickCommand. The ten named views are located by id for the caller's
 * use, and the bindings leave them untouched.
 */
package com.branenor.jieshou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ten id-mapped views take indices 6 to 15; indices 0 to 5 are the tagged views kept in
        // the mboundView fields.
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.iv_home, 7);
        sViewsWithIds.put(R.id.tv_home, 8);
        sViewsWithIds.put(R.id.iv_photo, 9);
        sViewsWithIds.put(R.id.tv_photo, 10);
        sViewsWithIds.put(R.id.iv_fiction, 11);
        sViewsWithIds.put(R.id.tv_fiction, 12);
        sViewsWithIds.put(R.id.iv_mine, 13);
        sViewsWithIds.put(R.id.tv_mine, 14);
        sViewsWithIds.put(R.id.navigation, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView5 serve only as click targets for the five commands.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, one per located view, indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, since this binding registers no observables.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 so the first pass sets the click commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside mask 0x3, so invalidation alone reruns both blocks of
                // executeBindings.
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
        // Only id 7 is handled, through setViewModel; any other id gives false.
        if (7 == variableId) {
            setViewModel((com.branenor.jieshou.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.branenor.jieshou.ui.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 also falls in mask 0x3, so a model change reruns the same work as a full
            // invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, because no slot is ever registered with updateRegistration.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are copied and cleared under the lock, so a setViewModel during the update
            // schedules a fresh pass.
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local, so all five commands come from the same model even
        // if it is swapped mid-pass.
        com.branenor.jieshou.ui.main.MainViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelHomeClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPhotoClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelReleaseClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFictionClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMineClick = null;

        // Example: setViewModel(null) sets 0x1, which passes 0x3; the reads are skipped and all
        // five commands reach the click adapter as null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.homeClick
                viewModelHomeClick = viewModel.homeClick;
                // read viewModel.photoClick
                viewModelPhotoClick = viewModel.photoClick;
                // read viewModel.releaseClick
                viewModelReleaseClick = viewModel.releaseClick;
                // read viewModel.fictionClick
                viewModelFictionClick = viewModel.fictionClick;
                // read viewModel.mineClick
                viewModelMineClick = viewModel.mineClick;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView3 is an ImageView, while the other four targets are LinearLayouts; all get
            // the same command handling.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelHomeClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelPhotoClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelReleaseClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelFictionClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelMineClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
