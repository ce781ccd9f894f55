/*
 * Hosts the live tab. It inflates fragment_main_live and gets a MainLiveViewModel from the
 * app-wide factory, but registers no observers and loads no data of its own.
 */
package com.branenor.jieshou.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.branenor.jieshou.R;
import com.branenor.jieshou.app.AppApplication;
import com.branenor.jieshou.app.AppViewModelFactory;
import com.branenor.jieshou.databinding.FragmentMainLiveBinding;
import com.branenor.jieshou.ui.main.MainLiveViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class MainLiveFragment extends BaseFragment<FragmentMainLiveBinding, MainLiveViewModel> {
    private boolean addTransParentStatusView;

    private List<String> targets = new ArrayList<>();

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_main_live;
    }

    @Override
    public MainLiveViewModel initViewModel() {
        // Same factory as the other main tabs; ViewModelProviders.of(this, ...) ties the view
        // model's lifetime to this fragment.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(AppApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(MainLiveViewModel.class);
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int initVariableId() {
        return 7;
    }
}
