/*
 * Second tab page: it shows the static layout fragment_tab_bar_2 with a plain BaseViewModel and
 * has no data loading or observers of its own.
 */
package com.branenor.jieshou.ui.tab_bar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.branenor.jieshou.R;
import com.branenor.jieshou.databinding.FragmentTabBar2Binding;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class TabBar2Fragment extends BaseFragment<FragmentTabBar2Binding, BaseViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_tab_bar_2;
    }

    @Override
    public int initVariableId() {
        return 7;
    }
}
