/*
 * Declares the typed binding for the fragment_graphic_explanation layout. Final fields give direct
 * access to the layout's identified views, two bindable fields hold a label adapter and a
 * GraphicExplanationViewModel, and static inflate and bind overloads build an instance through
 * DataBindingUtil. The setters are abstract, so the concrete subclass decides how a new value
 * marks its bindings dirty, while the getters return the stored fields. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.branenor.jieshou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branenor.jieshou.R;
import com.branenor.jieshou.ui.videoexplanation.GraphicExplanationViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentGraphicExplanationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final RelativeLayout llComment;

  @NonNull
  public final LinearLayout llTools;

  @NonNull
  public final RelativeLayout rlTools;

  @NonNull
  public final RecyclerView tableRecyclerview;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final WebView webview;

  /**
   * The subclass reads this when it binds the RecyclerView, and it stays null until
   * setLableAdapter is called.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mLableAdapter;

  /**
   * This is null until setViewModel runs, and the subclass reads it again on each rebind.
   */
  @Bindable
  protected GraphicExplanationViewModel mViewModel;

  /**
   * The views arrive already found by the subclass in the inflated layout. _localFieldCount is the
   * number of observable slots the subclass watches and is passed unchanged to ViewDataBinding.
   */
  protected FragmentGraphicExplanationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, LinearLayout container, EditText input,
      ImageView ivCollect, ImageView ivPraise, RelativeLayout llComment, LinearLayout llTools,
      RelativeLayout rlTools, RecyclerView tableRecyclerview, TextView titleView, TextView tv,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.container = container;
    this.input = input;
    this.ivCollect = ivCollect;
    this.ivPraise = ivPraise;
    this.llComment = llComment;
    this.llTools = llTools;
    this.rlTools = rlTools;
    this.tableRecyclerview = tableRecyclerview;
    this.titleView = titleView;
    this.tv = tv;
    this.webview = webview;
  }

  /**
   * Implementations store the value and mark the adapter binding dirty, and null is accepted.
   */
  public abstract void setLableAdapter(@Nullable BindingRecyclerViewAdapter lableAdapter);

  @Nullable
  public BindingRecyclerViewAdapter getLableAdapter() {
    return mLableAdapter;
  }

  /**
   * Implementations store the model and mark every binding that depends on it as dirty.
   */
  public abstract void setViewModel(@Nullable GraphicExplanationViewModel viewModel);

  @Nullable
  public GraphicExplanationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGraphicExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGraphicExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast depends on DataBindingUtil mapping this layout id to a concrete subclass of this
    // binding.
    return (FragmentGraphicExplanationBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_graphic_explanation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGraphicExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGraphicExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root view is inflated unattached.
    return (FragmentGraphicExplanationBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_graphic_explanation, null, false, component);
  }

  public static FragmentGraphicExplanationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGraphicExplanationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Uses ViewDataBinding's static bind on a view already inflated from
    // fragment_graphic_explanation.
    return (FragmentGraphicExplanationBinding)bind(component, view, R.layout.fragment_graphic_explanation);
  }
}
