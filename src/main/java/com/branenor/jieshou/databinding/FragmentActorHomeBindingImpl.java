/*
 * Binds the actor home layout to an ActorHomeViewModel and a recycler adapter, tracking pending
 * work in the mDirtyFlags bitmask: 0x1 means the entity field changed, 0x2 the item list, 0x4 the
 * adapter, 0x8 the view model and 0x10 a full refresh. Setters and observable-change callbacks set
 * bits and request a rebind. executeBindings then takes and clears the mask under the lock, reads
 * only the values the set bits need, moves its listeners to the view model's current observables
 * and pushes the results into the views. Entity fields fill the avatar and texts, the commands
 * wire the back click and refresh, and itemBinding, observableList and adapter feed the recycler
 * view.
 */
package com.branenor.jieshou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;
import com.branenor.jieshou.customview.EmptyRecyclerView;
import com.branenor.jieshou.entity.GetCommentaryActorListEntity;
import com.branenor.jieshou.ui.main.actor.ActorHomeItemViewModel;
import com.branenor.jieshou.ui.main.actor.ActorHomeViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

@SuppressWarnings("unchecked")
public class FragmentActorHomeBindingImpl extends FragmentActorHomeBinding {

  /**
   * No included layouts, so mapBindings has no nested bindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views that have ids but no expressions land in slots 8 to 12 of the bindings array; slot 0 is
   * the root and slots 1 to 7 are the views carrying expressions.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout, 8);
    sViewsWithIds.put(R.id.statusbar, 9);
    sViewsWithIds.put(R.id.avatar, 10);
    sViewsWithIds.put(R.id.rl, 11);
    sViewsWithIds.put(R.id.emptyview, 12);
  }
  /**
   * Slots 1 to 5 have no public field: 1 takes the back click command, 2 the avatar image, 3 the
   * name, 4 name joined with birthday, 5 the "all" string followed by the count.
   */
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final RoundedImageView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

  public FragmentActorHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the size of the bindings array, covering slots 0 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentActorHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local observable slots: slot 0 watches the entity field and slot 1 the item list, matching
    // onFieldChange.
    super(bindingComponent, root, 2
        , (ImageView) bindings[10]
        , (ImageView) bindings[12]
        , (RelativeLayout) bindings[8]
        , (RelativeLayout) bindings[11]
        , (LinearLayout) bindings[0]
        , (View) bindings[9]
        , (TwinklingRefreshLayout) bindings[6]
        , (EmptyRecyclerView) bindings[7]
        );
    this.mboundView1 = (ImageView) bindings[1];
    // The tag only served to locate the view during mapBindings, so it is cleared once the view is
    // captured.
    this.mboundView1.setTag(null);
    this.mboundView2 = (RoundedImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.rootLayout.setTag(null);
    this.twinklingRefreshLayout.setTag(null);
    this.videoRecyclerView.setTag(null);
    // Links the root view to this binding so a later bind on that view returns this instance.
    setRootTag(root);
    // Schedules the first full binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone is enough for a full pass, because every mask tested in executeBindings
        // (0x1f, 0x18, 0x1e, 0x19, 0x10) includes that bit.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings still has work; with no included layouts there is
        // nothing else to check.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is the adapter variable, 7 the viewModel variable
    if (4 == variableId) {
      setAdapter((BindingRecyclerViewAdapter) variable);
    }
    else if (7 == variableId) {
      setViewModel((ActorHomeViewModel) variable);
    }
    else {
      // Returning false tells the caller this layout has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // 0x4 appears only in the 0x1f and 0x1e masks, so a new adapter re-runs just the recycler
      // adapter binding.
      mDirtyFlags |= 0x4L;
    }
    // Notifies property listeners on this binding that the adapter variable changed.
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  public void setViewModel(@Nullable ActorHomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 falls in masks 0x18, 0x1e and 0x19, so a new view model refreshes the commands, the
      // list and the entity-driven views.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration; returning true makes the base binding
    // request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMGetActorListEntity((ObservableField<GetCommentaryActorListEntity>) object, fieldId);
      case 1 :
        return onChangeViewModelObservableList((ObservableList<ActorHomeItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMGetActorListEntity(ObservableField<GetCommentaryActorListEntity> ViewModelMGetActorListEntity, int fieldId) {
    // fieldId 0 signals a change of the whole value, which is how a set on the ObservableField is
    // reported; other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelObservableList(ObservableList<ActorHomeItemViewModel> ViewModelObservableList, int fieldId) {
    // For the list slot, the registered list listener reports changes with fieldId 0, so any list
    // change marks bit 0x2.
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
    // The mask is copied and cleared in one locked step, so changes arriving during this pass set
    // fresh bits and trigger another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BindingRecyclerViewAdapter adapter = mAdapter;
    java.lang.String viewModelMGetActorListEntityBirthday = null;
    java.lang.String viewModelMGetActorListEntityName = null;
    java.lang.String viewModelMGetActorListEntityAvatar = null;
    com.branenor.jieshou.ui.main.actor.ActorHomeViewModel viewModel = mViewModel;
    ItemBinding<ActorHomeItemViewModel> itemBinding = null;
    androidx.databinding.ObservableList<ActorHomeItemViewModel> viewModelObservableList = null;
    ObservableField<GetCommentaryActorListEntity> viewModelMGetActorListEntity = null;
    com.branenor.jieshou.entity.GetCommentaryActorListEntity viewModelMGetActorListEntityGet = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnBackCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
    java.lang.Integer viewModelMGetActorListEntityCount = null;
    java.lang.String viewModelMGetActorListEntityNameViewStringAll = null;
    java.lang.String viewModelMGetActorListEntityNameAndViewModelMGetActorListEntityBirthday = null;
    java.lang.String viewModelMGetActorListEntityNameViewStringAllViewModelMGetActorListEntityCount = null;

    // 0x1f covers every bit; when none is set no values are read and every view block below is
    // skipped as well.
    if ((dirtyFlags & 0x1fL) != 0) {


        // Commands are re-read only on a new view model or a full refresh; if the view model is
        // null they stay null.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read viewModel.onBackCommand
                    viewModelOnBackCommand = viewModel.onBackCommand;
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
        }
        if ((dirtyFlags & 0x1eL) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    itemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // Moves the slot 1 listener to the current list, or drops it when the list or view
                // model is null, so a replaced list stops driving rebinds.
                updateRegistration(1, viewModelObservableList);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mGetActorListEntity
                    viewModelMGetActorListEntity = viewModel.mGetActorListEntity;
                }
                // Same for slot 0: the entity field listener follows whatever field the current
                // view model holds.
                updateRegistration(0, viewModelMGetActorListEntity);


                if (viewModelMGetActorListEntity != null) {
                    // read viewModel.mGetActorListEntity.get()
                    viewModelMGetActorListEntityGet = viewModelMGetActorListEntity.get();
                }


                // When the entity is null its four values stay null. The strings are joined with
                // plain concatenation and no separator, so name "A" and birthday "B" become "AB",
                // and a count of 12 is appended directly after the "all" resource string.
                if (viewModelMGetActorListEntityGet != null) {
                    // read viewModel.mGetActorListEntity.get().Avatar
                    viewModelMGetActorListEntityAvatar = viewModelMGetActorListEntityGet.getAvatar();
                    // read viewModel.mGetActorListEntity.get().Count
                    viewModelMGetActorListEntityCount = viewModelMGetActorListEntityGet.getCount();
                    // read viewModel.mGetActorListEntity.get().Birthday
                    viewModelMGetActorListEntityBirthday = viewModelMGetActorListEntityGet.getBirthday();
                    // read viewModel.mGetActorListEntity.get().Name
                    viewModelMGetActorListEntityName = viewModelMGetActorListEntityGet.getName();
                }
                    // read mboundView5.getResources().getString(R.string.all)
                    viewModelMGetActorListEntityNameViewStringAll = mboundView5.getResources().getString(R.string.all);
                // read mboundView5.getResources().getString(R.string.all) + viewModel.mGetActorListEntity.get().Count
                viewModelMGetActorListEntityNameViewStringAllViewModelMGetActorListEntityCount = (viewModelMGetActorListEntityNameViewStringAll) + (viewModelMGetActorListEntityCount);
                // read viewModel.mGetActorListEntity.get().Name + viewModel.mGetActorListEntity.get().Birthday
                viewModelMGetActorListEntityNameAndViewModelMGetActorListEntityBirthday = (viewModelMGetActorListEntityName) + (viewModelMGetActorListEntityBirthday);
        }
    }

        if ((dirtyFlags & 0x18L) != 0) {
            // The back image gets onBackCommand as its click handler.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelOnBackCommand, false);
            // Both refresh and load-more commands go to the refresh layout in one call, so either
            // changing rebinds both.
            com.branenor.jieshou.binding.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Avatar string from the entity is loaded into the rounded image view.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, viewModelMGetActorListEntityAvatar, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMGetActorListEntityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMGetActorListEntityNameAndViewModelMGetActorListEntityBirthday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMGetActorListEntityNameViewStringAllViewModelMGetActorListEntityCount);
        }
        // Only a full refresh sets 0x10, so the linear layout manager is installed on the first
        // pass and not on later view model or list changes.
        if ((dirtyFlags & 0x10L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.videoRecyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Runs on list, adapter, view model or full refresh changes, passing the item binding,
            // list and adapter together.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.videoRecyclerView, itemBinding, viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
}
