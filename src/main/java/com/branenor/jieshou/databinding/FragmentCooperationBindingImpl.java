/*
 * Binds the fragment_cooperation layout by attaching the view model's back command to the back
 * button, and binds nothing else. setViewModel and invalidateAll mark bits in mDirtyFlags and ask
 * for a rebind. executeBindings swaps those bits out under the lock and, when either bit is set,
 * reads onBackClickCommand and hands it to ViewAdapter.onClickCommand. The view model itself is
 * not observed, so only a new setViewModel call or invalidateAll refreshes the handler.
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

public class FragmentCooperationBindingImpl extends FragmentCooperationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The title, Google and email views carry ids but no expressions, so they take slots 2 to 4,
    // after the root in slot 0 and the back button in slot 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleView, 2);
    sViewsWithIds.put(R.id.iv_google, 3);
    sViewsWithIds.put(R.id.iv_email, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Bit 0x1 means the view model was replaced and bit 0x2 means everything must be rebound; the
   * constructor's invalidateAll call replaces this start value with 2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentCooperationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root, the back button and the three id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentCooperationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order rather than slot order, so ivEmail comes from
    // slot 4 and ivGoogle from slot 3.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.btnBack.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    if (7 == variableId) {
      setViewModel((com.branenor.jieshou.ui.cooperation.CooperationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.branenor.jieshou.ui.cooperation.CooperationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Example: a view model set right after construction turns the flags from 2 into 2 | 1 = 3,
      // and one pass then covers both causes.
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
      mDirtyFlags = 0;
    }
    BindingCommand viewModelOnBackClickCommand = null;
    com.branenor.jieshou.ui.cooperation.CooperationViewModel viewModel = mViewModel;

    // Runs when either bit is set; with a null view model the back button receives a null command.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
          // read viewModel.onBackClickCommand
          viewModelOnBackClickCommand = viewModel.onBackClickCommand;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewAdapter.onClickCommand(this.btnBack, viewModelOnBackClickCommand, false);
    }
  }
}
