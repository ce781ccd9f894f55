/*
 * Gives typed access to the views of the activity_edit_info layout and holds the EditInfoViewModel
 * that its layout expressions read. An instance comes either from an inflate overload, which
 * builds the tree, or from bind, which wraps an existing tree. Both use
 * DataBindingUtil.getDefaultComponent() when no component is given. The five view fields are fixed
 * at construction, and only the view model changes afterward, through the subclass-implemented
 * setter.
 */
package com.branenor.jieshou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;
import com.branenor.jieshou.ui.editinfo.EditInfoViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Generated data binding class.
 */
public abstract class ActivityEditInfoBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView titleViewRight;

    @NonNull
    public final TextView tvNickname;

    @Bindable
    protected EditInfoViewModel mViewModel;

    /**
     * The base class receives the component, root and count of observable fields; the five views
     * are stored as given and can never be reassigned.
     */
    protected ActivityEditInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                      RoundedImageView avatar, ImageView btnBack, TextView titleView, TextView titleViewRight,
                                      TextView tvNickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.btnBack = btnBack;
        this.titleView = titleView;
        this.titleViewRight = titleViewRight;
        this.tvNickname = tvNickname;
    }

    /**
     * The implementing subclass must store the value in mViewModel so that getViewModel can read
     * it back; null is allowed.
     */
    public abstract void setViewModel(@Nullable EditInfoViewModel viewModel);

    @Nullable
    public EditInfoViewModel getViewModel() {
        // Returns null until setViewModel has stored a model.
        return mViewModel;
    }

    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityEditInfoBinding)DataBindingUtil.<ActivityEditInfoBinding>inflate(inflater, R.layout.activity_edit_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // This builds the tree detached, with no parent layout parameters, so the caller decides
        // where getRoot() is attached.
        return (ActivityEditInfoBinding)DataBindingUtil.<ActivityEditInfoBinding>inflate(inflater, R.layout.activity_edit_info, null, false, component);
    }
    public static ActivityEditInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Any view passed here must come from activity_edit_info, because the layout id picks the
        // binding implementation that wraps it.
        return (ActivityEditInfoBinding)bind(component, view, R.layout.activity_edit_info);
    }
}
