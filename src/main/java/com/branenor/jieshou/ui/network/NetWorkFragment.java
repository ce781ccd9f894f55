/*
 * Shows a list loaded from the network, with pull-to-refresh and load-more. initData sets an
 * adapter and asks the view model for the list. initViewObservable stops the refresh layout's
 * animations when the view model signals completion. A delete request from a list item arrives
 * through deleteItemLiveData, gets a confirmation dialog, and reaches deleteItem only if
 * confirmed.
 */
package com.branenor.jieshou.ui.network;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.branenor.jieshou.R;
import com.branenor.jieshou.app.AppApplication;
import com.branenor.jieshou.app.AppViewModelFactory;
import com.branenor.jieshou.databinding.FragmentNetworkBinding;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * 网络请求列表：下拉刷新、上拉加载，点击条目看详情
 */
public class NetWorkFragment extends BaseFragment<FragmentNetworkBinding, NetWorkViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_network;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public NetWorkViewModel initViewModel() {
        // The view model is built by AppViewModelFactory with the application instance, not by the
        // default provider.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(AppApplication.getInstance())).get(NetWorkViewModel.class);
    }

    @Override
    public void initData() {
        // The adapter is set before requestNetWork, so the list view is ready when items arrive.
        binding.setAdapter(new BindingRecyclerViewAdapter());
        viewModel.requestNetWork();
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.finishRefreshing.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Ends the pull-down animation; the view model fires this from both onComplete and
                // onError, so it also stops after a failed request.
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });
        viewModel.uc.finishLoadmore.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Ends the load-more animation; the view model fires this only after a successful
                // load-more.
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
        //删除条目前先确认
        viewModel.deleteItemLiveData.observe(this, new Observer<NetWorkItemViewModel>() {
            @Override
            public void onChanged(@Nullable final NetWorkItemViewModel itemViewModel) {
                new AlertDialog.Builder(getContext())
                        .setTitle("提示")
                        .setMessage("是否删除【" + itemViewModel.entity.get().getName() + "】？ position：" + viewModel.getItemPosition(itemViewModel))
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the positive button deletes; cancel leaves the list as it
                                // was.
                                viewModel.deleteItem(itemViewModel);
                            }
                        })
                        .show();
            }
        });
    }
}
