/*
 * Hosts the play-history screen: a ViewPager with a single VideoHistoryFragment tab, plus an edit
 * mode driven by its view model. Edit and delete events from HistoryViewModel are turned into
 * calls on the child fragment (show checkboxes, select all, delete) and into changes to the bottom
 * bar and the right-hand title text. That title text also serves as the edit-mode flag, and the
 * select-all checkbox forwards its state straight to the child fragment.
 */
package com.branenor.jieshou.ui.userinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.branenor.jieshou.R;
import com.branenor.jieshou.app.AppApplication;
import com.branenor.jieshou.app.AppViewModelFactory;
import com.branenor.jieshou.databinding.FragmentHistoryBinding;
import com.branenor.jieshou.ui.base.adapter.BaseFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * @describe 播放记录碎片
 */
public class HistoryFragment extends BaseFragment<FragmentHistoryBinding, HistoryViewModel> {

    private List<String> mTitles;
    private List<Fragment> mFragments;
    /**
     * Kept as a field because the edit, delete and select-all handlers all call into this same
     * instance.
     */
    VideoHistoryFragment mVideoHistoryFragment;

    private int mModuleId;

    public HistoryFragment(int moduleId) {
        this.mModuleId = moduleId;
    }

    public HistoryFragment() {
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_history;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initView() {
        super.initView();
        // initFragment must come first, because the adapter is built from mFragments and mTitles,
        // which it fills.
        initFragment();
        BaseFragmentPagerAdapter baseFragmentPagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), mFragments, mTitles);
        binding.viewPager.setAdapter(baseFragmentPagerAdapter);
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setCurrentItem(0);
        selecetPager(0);
        binding.video.setSelected(false);
    }

    /**
     * Only ids 0 and 1 move the pager; any other id leaves the current page unchanged.
     */
    public void selecetPager(int id) {
        switch (id) {
            case 0:
                binding.viewPager.setCurrentItem(0);
                break;
            case 1:
                binding.viewPager.setCurrentItem(1);
                break;
        }
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        mVideoHistoryFragment = new VideoHistoryFragment();
        mFragments.add(mVideoHistoryFragment);
        mTitles = new ArrayList<>();
        mTitles.add(getResources().getString(R.string.play_history));
    }

    @Override
    public void initData() {
        // Assumes mVideoHistoryFragment already exists; checking or unchecking selects or clears
        // every entry in the child list.
        binding.cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mVideoHistoryFragment.selectAll(isChecked);
            }
        });
    }

    @Override
    public HistoryViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建HistoryViewModel，有多个ViewModel时，使用同一个ViewModelFactory
        AppViewModelFactory factory = AppViewModelFactory.getInstance(AppApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(HistoryViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.editEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The current title text decides the direction: while it reads "edit", the screen
                // enters edit mode; otherwise it leaves edit mode, clears all selections, and
                // resets the text.
                if (binding.titleViewRight.getText().equals(getResources().getString(R.string.edit))) {
                    mVideoHistoryFragment.showCb(true);
                    binding.rlButtom.setVisibility(View.VISIBLE);
                    binding.titleViewRight.setText(getResources().getString(R.string.complete));
                } else {
                    mVideoHistoryFragment.showCb(false);
                    mVideoHistoryFragment.selectAll(false);
                    binding.rlButtom.setVisibility(View.GONE);
                    binding.titleViewRight.setText(getResources().getString(R.string.edit));
                }
            }
        });
        viewModel.uc.deleteEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // After deleting, the bottom bar is hidden and the title is set back to "edit", so
                // the next edit event enters edit mode again.
                mVideoHistoryFragment.delete();
                binding.rlButtom.setVisibility(View.GONE);
                binding.titleViewRight.setText(getResources().getString(R.string.edit));
            }
        });
    }
}
