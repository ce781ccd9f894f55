/*
 * Hosts the favourites screen: a ViewPager with a single video-favourites page, plus an edit mode
 * that shows checkboxes, a select-all box and a bottom bar. CollectViewModel only fires edit and
 * delete events. This fragment acts on them by calling showCb, selectAll and delete on the
 * VideoCollectFragment it keeps a reference to. The text on the right of the title doubles as the
 * edit-mode flag, so the edit handler reads it to decide which way to switch.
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
import com.branenor.jieshou.databinding.FragmentCollectBinding;
import com.branenor.jieshou.ui.base.adapter.BaseFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * @describe 收藏碎片
 */
public class CollectFragment extends BaseFragment<FragmentCollectBinding, CollectViewModel> {

    private List<String> mTitles;
    private List<Fragment> mFragments;
    /**
     * Same instance as the one in mFragments, kept so the select-all, edit and delete handlers can
     * reach the page directly.
     */
    VideoCollectFragment mVideoCollectFragment;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_collect;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initView() {
        super.initView();
        // Must run before the adapter is built, because the adapter takes mFragments and mTitles,
        // which stay null until initFragment fills them.
        initFragment();
        BaseFragmentPagerAdapter baseFragmentPagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), mFragments, mTitles);
        binding.viewPager.setAdapter(baseFragmentPagerAdapter);
        binding.viewPager.setCurrentItem(0);
        binding.video.setSelected(false);
    }

    private void initFragment() {
        // The lists are rebuilt on each call. Titles line up with fragments by index; here there
        // is one page, titled 解说视频.
        mFragments = new ArrayList<>();
        mVideoCollectFragment = new VideoCollectFragment();
        mFragments.add(mVideoCollectFragment);
        mTitles = new ArrayList<>();
        mTitles.add("解说视频");
    }

    @Override
    public void initData() {
        binding.cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every change of the checked state is forwarded to the page, including the
                // setChecked(false) done on entering edit mode.
                mVideoCollectFragment.selectAll(isChecked);
            }
        });
    }

    @Override
    public CollectViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(AppApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(CollectViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.editEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // A title that reads the edit string means edit mode is off, so this branch turns
                // it on; any other text turns it off.
                if (binding.titleViewRight.getText().equals(getResources().getString(R.string.edit))) {
                    // If select-all was checked, unchecking it makes its listener call
                    // selectAll(false), so edit mode starts with nothing selected.
                    binding.cbAll.setChecked(false);
                    mVideoCollectFragment.showCb(true);
                    binding.rlButtom.setVisibility(View.VISIBLE);
                    binding.titleViewRight.setText(getResources().getString(R.string.complete));
                } else {
                    mVideoCollectFragment.showCb(false);
                    mVideoCollectFragment.selectAll(false);
                    binding.rlButtom.setVisibility(View.GONE);
                    binding.titleViewRight.setText(getResources().getString(R.string.edit));
                }
            }
        });
        viewModel.uc.deleteEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                //选中的条目在取消收藏成功后移除,这里不能清除选中状态
                mVideoCollectFragment.delete();
                // Deleting also closes the bottom bar and returns the title to the edit string, so
                // the next edit event switches edit mode on again.
                binding.rlButtom.setVisibility(View.GONE);
                binding.titleViewRight.setText(getResources().getString(R.string.edit));
            }
        });
    }
}
