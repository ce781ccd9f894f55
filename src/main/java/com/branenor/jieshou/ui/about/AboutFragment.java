/*
 * Shows the About screen and carries out the actions its ViewModel signals. Taps in the layout
 * reach AboutViewModel commands, and each command fires one SingleLiveEvent in uc. The observers
 * registered in initViewObservable react by showing a toast, closing the screen, opening a page in
 * WebViewActivity, or copying a label's text to the clipboard. The version label is filled
 * directly in initData rather than through the bound ViewModel.
 */
package com.branenor.jieshou.ui.about;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.branenor.jieshou.R;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.databinding.FragmentAboutBinding;
import com.branenor.jieshou.entity.ConfigEntity;
import com.branenor.jieshou.ui.WebViewActivity;
import com.branenor.jieshou.utils.VersionUtil;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AboutFragment extends BaseFragment<FragmentAboutBinding, AboutViewModel> {

    @Override
    public void initData() {
        super.initData();
        binding.version.setText(VersionUtil.getVersion());
    }

    @Override
    public void initViewObservable() {
        // Each observer is tied to this fragment's lifecycle, so events reach it only while it is
        // active. The event payload is ignored throughout.
        viewModel.uc.updateEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                ToastUtils.showShort(getResources().getString(R.string.no_update));
            }
        });

        viewModel.uc.backEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                finish();
            }
        });

        viewModel.uc.channelEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                ToastUtils.showShort("渠道号");
            }
        });

        viewModel.uc.userEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The agreement address comes from the cached config. When there is no config, or
                // its Xy value is empty, the tap does nothing.
                ConfigEntity configEntity = BaseRepository.getConfigEntity();
                if (configEntity != null && !TextUtils.isEmpty(configEntity.getXy())) {
                    WebViewActivity.forward(getContext(), configEntity.getXy());
                }
            }
        });

        viewModel.uc.privacyEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                WebViewActivity.forward(getContext(), "https://api.appsite.example/app_privacy_policy.html");
            }
        });

        viewModel.uc.userAgreementEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                WebViewActivity.forward(getContext(), "https://api.appsite.example/user_agreement.html");
            }
        });

        viewModel.uc.copyEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Copies whatever the label shows at tap time, so the current bound text is picked
                // up.
                copy(binding.tv1.getText().toString());
            }
        });

        viewModel.uc.copy2Event.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                copy(binding.tv2.getText().toString());
            }
        });

        viewModel.uc.copy3Event.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                copy(binding.tv3.getText().toString());
            }
        });
    }

    /**
     * Replaces the clipboard's primary clip with s as plain text under the label "text", then
     * confirms with a toast. The clipboard service is looked up through the hosting activity, so
     * the fragment must be attached.
     */
    private void copy(String s) {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", s));
        ToastUtils.showShort(getResources().getString(R.string.copy_successfully));
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_about;
    }

    @Override
    public int initVariableId() {
        return 7;
    }
}
