/*
 * Shows the detail of one demo item. initParam reads a parcelable item from the fragment arguments
 * under the key "entity", and initData passes that item to the view model. If no arguments were
 * given, entity stays null and null is passed on. The screen uses the fragment_detail layout.
 */
package com.branenor.jieshou.ui.network.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.branenor.jieshou.R;
import com.branenor.jieshou.databinding.FragmentDetailBinding;
import com.branenor.jieshou.entity.DemoEntity;

import me.goldze.mvvmhabit.base.BaseFragment;

public class DetailFragment extends BaseFragment<FragmentDetailBinding, DetailViewModel> {

    private DemoEntity.ItemsEntity entity;

    @Override
    public void initParam() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The key "entity" must match the key the caller used when it built the arguments
            // bundle.
            entity = arguments.getParcelable("entity");
        }
    }

    @Override
    public void initData() {
        viewModel.setDemoEntity(entity);
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_detail;
    }
}
