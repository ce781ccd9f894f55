/*
 * Gives typed access to the views of the dialog_short_video_comment layout and holds its
 * ShortVideoCommentDialogViewModel. Every static factory ends in DataBindingUtil with this one
 * layout id. Overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent().
 * The inflate overloads build a new view tree, while bind wraps a view tree that has already been
 * inflated. A concrete subclass finds the views, passes them to the constructor and implements
 * setViewModel, which writes mViewModel for getViewModel to read.
 */
package com.branenor.jieshou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;
import com.branenor.jieshou.dialog.ShortVideoCommentDialogViewModel;

public abstract class DialogShortVideoCommentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final EditText input;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final ImageView ivPraise;
    @NonNull
    public final TextView tvAttention;
    /**
     * Null until a subclass's setViewModel stores a model. getViewModel returns whatever is
     * stored, so callers must not assume a model is present.
     */
    @Bindable
    protected ShortVideoCommentDialogViewModel mViewModel;

    /**
     * The five views arrive already located by the subclass. _localFieldCount is the number of
     * observable fields for which the base class keeps listener slots.
     */
    protected DialogShortVideoCommentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout container, EditText input, ImageView ivCollect, ImageView ivPraise, TextView tvAttention) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.input = input;
        this.ivCollect = ivCollect;
        this.ivPraise = ivPraise;
        this.tvAttention = tvAttention;
    }

    public abstract void setViewModel(@Nullable ShortVideoCommentDialogViewModel ViewModel);

    @Nullable
    public ShortVideoCommentDialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogShortVideoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, a non-null root still supplies the layout parameters for the
        // inflated view, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogShortVideoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<DialogShortVideoCommentBinding>inflate(inflater, R.layout.dialog_short_video_comment, root, attachToRoot, component);
    }

    @NonNull
    public static DialogShortVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogShortVideoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the returned root view is detached and has no parent layout
        // parameters until the caller adds it to a container.
        return DataBindingUtil.<DialogShortVideoCommentBinding>inflate(inflater, R.layout.dialog_short_video_comment, null, false, component);
    }

    public static DialogShortVideoCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogShortVideoCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on view being the root of a dialog_short_video_comment inflation.
        return (DialogShortVideoCommentBinding)bind(component, view, R.layout.dialog_short_video_comment);
    }
}
