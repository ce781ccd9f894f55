/*
 * Shows three pages and their tab titles, all supplied by ViewPagerViewModel through data binding.
 * initData links the tab strip to the pager and gives the binding a ViewPagerBindingAdapter. When
 * a page's button fires itemClickEvent, this activity shows the page's text in a toast.
 */
package com.branenor.jieshou.ui.viewpager.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.branenor.jieshou.R;
import com.branenor.jieshou.databinding.FragmentViewpagerBinding;
import com.branenor.jieshou.ui.viewpager.adapter.ViewPagerBindingAdapter;
import com.branenor.jieshou.ui.viewpager.vm.ViewPagerViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * ViewPager绑定的例子：页面、标题都来自 ViewPagerViewModel
 */
public class ViewPagerActivity extends BaseActivity<FragmentViewpagerBinding, ViewPagerViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_viewpager;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initData() {
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.setAdapter(new ViewPagerBindingAdapter());
    }

    @Override
    public void initViewObservable() {
        viewModel.itemClickEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String text) {
                // The received value is the page's text, not its index.
                ToastUtils.showShort("position：" + text);
            }
        });
    }
}
