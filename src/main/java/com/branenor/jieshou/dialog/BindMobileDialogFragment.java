/*
 * Shows the phone-binding dialog. It shapes its window into a centered strip that is narrower than
 * the default and as tall as its content, inflates the dialog_bind_mobile layout, and gets a
 * BindMobileDialogViewModel through the app factory; all click handling is left to that ViewModel.
 */
package com.branenor.jieshou.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.branenor.jieshou.R;
import com.branenor.jieshou.app.AppViewModelFactory;
import com.branenor.jieshou.databinding.DialogBindMobileBinding;
import com.branenor.jieshou.utils.CommonUtils;

import me.goldze.mvvmhabit.base.BaseDialogFragment;

public class BindMobileDialogFragment extends BaseDialogFragment<DialogBindMobileBinding, BindMobileDialogViewModel>  {

    @Override
    protected void setWindowAttributes(Window window) {
        // The params object is edited and then written back through setAttributes, which makes the
        // window apply the new size and gravity. For example, a 1080-pixel width with dp2px
        // returning 228 for 76 becomes 852.
        WindowManager.LayoutParams params = window.getAttributes();
        //宽度减去两侧边距
        params.width = params.width - CommonUtils.dp2px(getContext(), 76);
        //适应内容的高度
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //剧中显示
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public int initVariableId() {
        // binding id of the view model variable
        return 7;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.dialog_bind_mobile;
    }

    @Override
    public BindMobileDialogViewModel initViewModel() {
        // The ViewModel is scoped to this fragment, so the same instance is kept across
        // recreation. getActivity() must be non-null, so this works only while the fragment is
        // attached.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(BindMobileDialogViewModel.class);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
    }
}
