/*
 * Plain tab that inflates fragment_main_fiction and gets its view model from the app-wide factory;
 * it starts no requests and observes no events.
 */
package com.branenor.jieshou.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.branenor.jieshou.R;
import com.branenor.jieshou.app.AppApplication;
import com.branenor.jieshou.app.AppViewModelFactory;
import com.branenor.jieshou.databinding.FragmentMainFictionBinding;
import com.branenor.jieshou.ui.main.MainFictionViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class MainFictionFragment extends BaseFragment<FragmentMainFictionBinding, MainFictionViewModel> {
    /**
     * Empty, so showing this tab loads nothing.
     */
    @Override
    public void initData() {

    }

    @Override
    public MainFictionViewModel initViewModel() {
        // The view model is scoped to this fragment, so it lives as long as the fragment does and
        // survives configuration changes.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(AppApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(MainFictionViewModel.class);
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initParam() {
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_main_fiction;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

}
