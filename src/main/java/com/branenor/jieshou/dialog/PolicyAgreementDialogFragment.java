/*
 * Shows a policy-consent dialog whose body text holds two tappable links; they open the user
 * agreement page and the privacy page in WebViewActivity. Back presses and outside taps cannot
 * cancel it, so the user leaves through the ViewModel's two commands. These raise finishEvent or
 * nowEvent, and this fragment observes them and forwards them to the OnFinishClickListener that
 * the host registers with setOnFinishClickListener.
 */
package com.branenor.jieshou.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.branenor.jieshou.R;
import com.branenor.jieshou.app.AppViewModelFactory;
import com.branenor.jieshou.databinding.DialogPolicyAgreementBinding;
import com.branenor.jieshou.ui.WebViewActivity;
import com.branenor.jieshou.utils.CommonUtils;

import me.goldze.mvvmhabit.base.BaseDialogFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PolicyAgreementDialogFragment extends BaseDialogFragment<DialogPolicyAgreementBinding, PolicyAgreementDialogViewModel> {
    private OnFinishClickListener mOnFinishClickListener;
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // A plain Dialog in the dialog style is built here. setCancelable(false) blocks the back
        // key and setCanceledOnTouchOutside(false) blocks outside taps. The transparent background
        // lets the layout draw its own shape with no theme window background behind it.
        Dialog dialog = new Dialog(getActivity(), R.style.dialog);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // The sizing matches BindMobileDialogFragment: the width loses dp2px(76) pixels, the
        // height wraps the content, and writing back through setAttributes applies the change.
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
        // The observers are bound to this fragment's lifecycle. The null checks let the dialog run
        // with no listener registered; in that case each event is dropped.
        viewModel.uc.finishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (mOnFinishClickListener != null) mOnFinishClickListener.finish();
            }
        });
        viewModel.uc.nowEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (mOnFinishClickListener != null) mOnFinishClickListener.now();
            }
        });
    }

    @Override
    public int initVariableId() {
        // binding id of the view model variable
        return 7;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.dialog_policy_agreement;
    }

    @Override
    public PolicyAgreementDialogViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(PolicyAgreementDialogViewModel.class);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        String str1 = getResources().getString(R.string.home_tip2);
        String str2 = getResources().getString(R.string.home_tip3);
        String str3 = getResources().getString(R.string.home_tip4);
        String str4 = getResources().getString(R.string.home_tip5);
        String str5 = getResources().getString(R.string.home_tip6);


        // The span offsets are running sums of the part lengths, so the agreement link covers
        // exactly str2 and the privacy link exactly str4. With lengths 10, 6, 3, 6 and 5, the
        // links span [10,16) and [19,25) of the 30-character text.
        SpannableString spannableString = new SpannableString(str1 + str2 + str3 + str4 + str5);
        spannableString.setSpan(new MyCheckTextView(getContext()), str1.length(), str1.length() + str2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new MyCheckTextView2(getContext()), str1.length() + str2.length() + str3.length(), str1.length() + str2.length() + str3.length() + str4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.content.setText(spannableString);
        // Without LinkMovementMethod the TextView ignores taps on a ClickableSpan, and neither
        // link would open.
        binding.content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 协议
     */
    public class MyCheckTextView extends ClickableSpan {
        private Context context;

        public MyCheckTextView(Context context) {
            this.context = context;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // super.updateDrawState applies the default link style first. The color and underline
            // are then overridden, so the link draws in color_34AA10 with no underline.
            ds.setColor(getResources().getColor(R.color.color_34AA10));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // getActivity() and getResources() here belong to the enclosing fragment, so the span
            // needs the fragment to be attached when it is drawn or tapped.
            WebViewActivity.forward(getActivity(), "https://policy.example/user_agreement.html");
        }
    }

    /**
     * 隐私
     */
    public class MyCheckTextView2 extends ClickableSpan {
        private Context context;

        public MyCheckTextView2(Context context) {
            this.context = context;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getResources().getColor(R.color.color_34AA10));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // Opens the privacy page in the same way that the agreement span opens its page.
            WebViewActivity.forward(getActivity(), "https://policy.example/app_privacy_policy.html");
        }
    }

    public class MyCheckTextView3 extends ClickableSpan {
        private Context context;

        public MyCheckTextView3(Context context) {
            this.context = context;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getResources().getColor(R.color.color_34AA10));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // Only shows a toast with the span's class name; it opens no page.
            ToastUtils.showShort("MyCheckTextView3");
        }
    }

    /**
     * finish() follows the finish-app button and now() follows the cancel button, each once per
     * SingleLiveEvent emission.
     */
    public interface OnFinishClickListener {
        void finish();

        void now();
    }

    public void setOnFinishClickListener(OnFinishClickListener onFinishClickListener) {
        mOnFinishClickListener = onFinishClickListener;
    }

}
