/*
 * Declares the typed binding for the fragment_serach_video layout. It exposes eight views plus
 * three bindable variables: a BindingRecyclerViewAdapter, a SerachkeyAdapter and a
 * SerachViewModel. Their setters are abstract, so a subclass decides how each change reaches the
 * views, while the getters here just return the stored fields. The static inflate and bind
 * overloads all resolve through DataBindingUtil with the fragment_serach_video layout id. The
 * overloads without a component use the default component.
 */
package com.branenor.jieshou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branenor.jieshou.R;
import com.branenor.jieshou.customview.EmptyRecyclerView;
import com.branenor.jieshou.ui.video.SerachViewModel;
import com.branenor.jieshou.ui.video.SerachkeyAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentSerachVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView emptyview;

  @NonNull
  public final RecyclerView serachkeyRecyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView titleViewRight;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @NonNull
  public final EmptyRecyclerView videoRecyclerView;

  /**
   * Recycler adapter variable stored by the subclass setter; it stays null until set, and
   * getAdapter returns it as is.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * Separate adapter variable for the search-key list, kept apart from mAdapter so each list can
   * be set on its own.
   */
  @Bindable
  protected SerachkeyAdapter mAdapterSerachkey;

  /**
   * View model variable; getViewModel returns null until the subclass setter stores one.
   */
  @Bindable
  protected SerachViewModel mViewModel;

  /**
   * The subclass passes views it has already looked up and the number of observables it tracks;
   * this constructor only assigns them to the public final fields.
   */
  protected FragmentSerachVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, LinearLayout content, ImageView emptyview,
      RecyclerView serachkeyRecyclerView, TextView titleView, TextView titleViewRight,
      TwinklingRefreshLayout twinklingRefreshLayout, EmptyRecyclerView videoRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.content = content;
    this.emptyview = emptyview;
    this.serachkeyRecyclerView = serachkeyRecyclerView;
    this.titleView = titleView;
    this.titleViewRight = titleViewRight;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
    this.videoRecyclerView = videoRecyclerView;
  }

  /**
   * Abstract so the subclass can mark its own dirty state and request a rebind after storing the
   * value.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapterSerachkey(@Nullable SerachkeyAdapter adapterSerachkey);

  @Nullable
  public SerachkeyAdapter getAdapterSerachkey() {
    return mAdapterSerachkey;
  }

  public abstract void setViewModel(@Nullable SerachViewModel viewModel);

  @Nullable
  public SerachViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The root is used for layout parameters; the view is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentSerachVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSerachVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil returning the binding registered for
    // fragment_serach_video.
    return (FragmentSerachVideoBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_serach_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSerachVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root view gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentSerachVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentSerachVideoBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_serach_video, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static FragmentSerachVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSerachVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id lets the lookup pick this binding type for the given view.
    return (FragmentSerachVideoBinding)bind(component, view, R.layout.fragment_serach_video);
  }
}
