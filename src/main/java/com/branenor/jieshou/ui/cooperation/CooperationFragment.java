/*
 * Shows the fragment_cooperation layout and reacts to the one-shot events of CooperationViewModel.
 * The back event closes the screen, the channel event shows a toast, the user event calls
 * BaseRepository.getConfigEntity(), and the privacy event is observed with an empty handler.
 */
package com.branenor.jieshou.ui.cooperation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.branenor.jieshou.R;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.databinding.FragmentCollectBinding;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CooperationFragment extends BaseFragment<FragmentCollectBinding, CooperationViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_cooperation;
    }

    @Override
    public int initVariableId() {
        return 7;
    }


    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {
        // Each observer is bound to this fragment's lifecycle, so events reach it only while the
        // fragment is active.
        viewModel.uc.backEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                finish();
            }
        });

        viewModel.uc.channelEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Clicking the channel entry only shows a short toast; nothing else runs.
                ToastUtils.showShort("渠道号");

            }
        });
        viewModel.uc.userEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {

                // The returned config entity is not stored or used.
                BaseRepository.getConfigEntity();

            }
        });
        // The handler body is empty, so a privacy click has no effect on the screen.
        viewModel.uc.privacyEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
            }
        });


    }

}
