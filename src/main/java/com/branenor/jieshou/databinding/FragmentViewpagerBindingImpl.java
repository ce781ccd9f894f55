/*
 * Binds the fragment_viewpager layout to a ViewPagerViewModel and a ViewPagerBindingAdapter. The
 * setters and the items-list callback set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, feeds the view model's items, item binding and page
 * titles into the pager adapter, and wires the page-selected command to the pager. The
 * constructor's invalidateAll makes the first pass apply everything.
 */
package com.branenor.jieshou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;

public class FragmentViewpagerBindingImpl extends FragmentViewpagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tabs view has an id but no binding expression, so it is found by id into slot 2;
        // slots 0 and 1 hold the root layout and the pager.
        sViewsWithIds.put(R.id.tabs, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentViewpagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, covering slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentViewpagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: slot 0, the view model's items list.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies within both masks used in executeBindings, so a full invalidation
                // reapplies both the pager adapter and the scroll command.
                mDirtyFlags = 0x8L;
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
        // Ids 4 and 7 select the adapter and the view model; any other id returns false.
        if (4 == variableId) {
            setAdapter((com.branenor.jieshou.ui.viewpager.adapter.ViewPagerBindingAdapter) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.branenor.jieshou.ui.viewpager.vm.ViewPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.branenor.jieshou.ui.viewpager.adapter.ViewPagerBindingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 is only in the 0xf mask, so a new adapter rebuilds the pager adapter without
            // touching the page-selected command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.branenor.jieshou.ui.viewpager.vm.ViewPagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies within both masks, so a new view model reapplies the pager adapter and
            // its page-selected command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.branenor.jieshou.ui.viewpager.vm.ViewPagerItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.branenor.jieshou.ui.viewpager.vm.ViewPagerItemViewModel> ViewModelItems, int fieldId) {
        // A change on field 0 of the items list sets bit 0x1, which reapplies the pager adapter;
        // other field ids are ignored and return false.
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
            // Copying and clearing under the lock keeps any bits set by a concurrent setter for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branenor.jieshou.ui.viewpager.adapter.ViewPagerBindingAdapter adapter = mAdapter;
        androidx.databinding.ObservableList<com.branenor.jieshou.ui.viewpager.vm.ViewPagerItemViewModel> viewModelItems = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Integer> onPageSelectedCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.branenor.jieshou.ui.viewpager.vm.ViewPagerItemViewModel> viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles viewModelPageTitles = null;
        com.branenor.jieshou.ui.viewpager.vm.ViewPagerViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {



                // With a null view model, items, item binding and titles all stay null and are
                // passed to the pager adapter as such.
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.pageTitles
                    viewModelPageTitles = viewModel.pageTitles;
                }
                // Registering the current items list, or null, moves slot 0's listener off any
                // earlier list.
                updateRegistration(0, viewModelItems);


                // The command is read only for a view model change or a full invalidation,
                // matching the 0xc block below. For example, dirtyFlags 0x3 (list plus adapter)
                // leaves it null, and that block does not run.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onPageSelectedCommand
                            onPageSelectedCommand = viewModel.onPageSelectedCommand;
                        }
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, viewModelItemBinding, viewModelItems, adapter, viewModelPageTitles);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only the page-selected command is bound; the other two command arguments are passed
            // as null.
            me.goldze.mvvmhabit.binding.viewadapter.viewpager.ViewAdapter.onScrollChangeCommand(this.viewPager, (me.goldze.mvvmhabit.binding.command.BindingCommand)null, onPageSelectedCommand, (me.goldze.mvvmhabit.binding.command.BindingCommand)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
