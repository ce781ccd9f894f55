/*
 * Gives typed access to a view inflated from R.layout.item_explanation. It exposes four of that
 * layout's views as public fields and has two bindable variables: a MainExplanationItemViewModel
 * and a BindingRecyclerViewAdapter. The inflate and bind overloads create or wrap the view, using
 * DataBindingUtil's default component when none is passed. A concrete subclass implements both
 * setters and the view updates.
 */
package com.branenor.jieshou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.branenor.jieshou.ui.main.MainExplanationItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ItemExplanationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Both variables start as null and change only through the abstract setters; the getters return
   * whatever was set last.
   */
  @Bindable
  protected MainExplanationItemViewModel mViewModel;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  protected ItemExplanationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ll, LinearLayout llTop, TextView name,
      RecyclerView recyclerview) {
    // The superclass receives the root and the number of observable fields the subclass watches,
    // while the four views are stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.llTop = llTop;
    this.name = name;
    this.recyclerview = recyclerview;
  }

  public abstract void setViewModel(@Nullable MainExplanationItemViewModel viewModel);

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public MainExplanationItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemExplanationBinding>inflate(inflater, R.layout.item_explanation, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing a null root and false inflates the view detached, so it gets no layout params from a
    // parent.
    return DataBindingUtil.<ItemExplanationBinding>inflate(inflater, R.layout.item_explanation, null, false, bindingComponent);
  }

  public static ItemExplanationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this when the view already exists, for example one inflated from item_explanation
   * elsewhere, instead of inflating again.
   */
  public static ItemExplanationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemExplanationBinding)bind(bindingComponent, view, R.layout.item_explanation);
  }
}
