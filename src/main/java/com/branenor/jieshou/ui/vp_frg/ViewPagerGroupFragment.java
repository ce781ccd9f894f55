/*
 * Puts four tab-bar fragments into a ViewPager with a tab strip above it, titled page1 to page4.
 * Fragments and titles are matched by list index, so both lists must keep the same order and
 * length.
 */
package com.branenor.jieshou.ui.vp_frg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.branenor.jieshou.R;
import com.branenor.jieshou.databinding.FragmentBasePagerBinding;
import com.branenor.jieshou.ui.base.adapter.BaseFragmentPagerAdapter;
import com.branenor.jieshou.ui.tab_bar.fragment.TabBar1Fragment;
import com.branenor.jieshou.ui.tab_bar.fragment.TabBar2Fragment;
import com.branenor.jieshou.ui.tab_bar.fragment.TabBar3Fragment;
import com.branenor.jieshou.ui.tab_bar.fragment.TabBar4Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * ViewPager + 顶部Tab 切换四个碎片
 */
public class ViewPagerGroupFragment extends BaseFragment<FragmentBasePagerBinding, BaseViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_base_pager;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initData() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new TabBar1Fragment());
        fragments.add(new TabBar2Fragment());
        fragments.add(new TabBar3Fragment());
        fragments.add(new TabBar4Fragment());
        List<String> titles = Arrays.asList("page1", "page2", "page3", "page4");
        // Uses the child fragment manager because these pages live inside this fragment.
        binding.viewPager.setAdapter(new BaseFragmentPagerAdapter(getChildFragmentManager(), fragments, titles));
        // The adapter is set first, so the tab strip can build its four tabs from the adapter's
        // page titles when it is linked.
        binding.tabs.setupWithViewPager(binding.viewPager);
    }
}
