/*
 * Binds the fragment_collect views to the view model's back, delete and edit commands by attaching
 * each command as a click handler on one view. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads the three commands from the current view model and passes them to
 * ViewAdapter.onClickCommand. The view model's fields are read once per pass and are not observed,
 * so a command replaced inside an already bound view model is picked up only after setViewModel or
 * invalidateAll runs again.
 */
package com.branenor.jieshou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentCollectBindingImpl extends FragmentCollectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that carry an id but no binding expression take slots 4 to 8 of the bindings array,
    // after the tagged views in slots 0 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleView, 4);
    sViewsWithIds.put(R.id.video, 5);
    sViewsWithIds.put(R.id.viewPager, 6);
    sViewsWithIds.put(R.id.rl_buttom, 7);
    sViewsWithIds.put(R.id.cb_all, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView3;

  /**
   * Bit 0x1 marks a new view model and bit 0x2 marks a full invalidation; the constructor's
   * invalidateAll call replaces this all-ones start value with 2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills a nine-slot array, one slot per bound or id-bearing view,
    // and the private constructor then casts those slots into fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.CheckBox) bindings[8]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (androidx.viewpager.widget.ViewPager) bindings[6]
        );
    // Clearing these tags after mapping leaves only the root tag, set just below, as the link from
    // the view tree back to this binding.
    this.btnBack.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.titleViewRight.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings pass, so the three click bindings run even if setViewModel
    // is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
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
    // Only the id that setViewModel also reports through notifyPropertyChanged is accepted; any
    // other id returns false, telling the caller the variable does not belong to this layout.
    if (7 == variableId) {
      setViewModel((com.branenor.jieshou.ui.userinfo.CollectViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.branenor.jieshou.ui.userinfo.CollectViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR keeps any pending invalidation bit, so a view model set right after construction leaves
      // 2 | 1 = 3, and a single pass covers both causes.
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
      // Flags are copied and reset under the lock, so a change made while bindings run sets fresh
      // bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BindingCommand viewModelOnDeleteClickCommand = null;
    BindingCommand viewModelOnBackClickCommand = null;
    BindingCommand viewModelOnEditClickCommand = null;
    com.branenor.jieshou.ui.userinfo.CollectViewModel viewModel = mViewModel;

    // Example: after construction the flags are 2, and 2 & 0x3 is non-zero, so this block runs;
    // with a null view model all three commands stay null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
          // read viewModel.onDeleteClickCommand
          viewModelOnDeleteClickCommand = viewModel.onDeleteClickCommand;
          // read viewModel.onBackClickCommand
          viewModelOnBackClickCommand = viewModel.onBackClickCommand;
          // read viewModel.onEditClickCommand
          viewModelOnEditClickCommand = viewModel.onEditClickCommand;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Each view receives the command read in this pass; with a null view model all three receive
      // null.
      ViewAdapter.onClickCommand(this.btnBack, viewModelOnBackClickCommand, false);
      ViewAdapter.onClickCommand(this.mboundView3, viewModelOnDeleteClickCommand, false);
      ViewAdapter.onClickCommand(this.titleViewRight, viewModelOnEditClickCommand, false);
    }
  }
}
