/*
 * Shows the app list with pull-to-refresh and load-more. It asks AppCenterViewModel for data when
 * the screen starts, then reacts to its events to stop the spinners and to allow or block further
 * loading.
 */
package com.branenor.jieshou.ui.appcenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.branenor.jieshou.R;
import com.branenor.jieshou.app.AppApplication;
import com.branenor.jieshou.app.AppViewModelFactory;
import com.branenor.jieshou.databinding.FragmentAppCenterBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class AppCenterFragment extends BaseFragment<FragmentAppCenterBinding, AppCenterViewModel> {

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        // Starts the first load; results and state changes come back through the events observed
        // in initViewObservable.
        viewModel.getAppList();
    }

    @Override
    public AppCenterViewModel initViewModel() {
        // The app-wide factory supplies the ViewModel's constructor arguments, and
        // ViewModelProviders scopes the instance to this fragment.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(AppApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(AppCenterViewModel.class);
    }

    @Override
    public void initParam() {

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_app_center;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initViewObservable() {
        //刷新完成
        viewModel.uc.loadDataFinishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Both the refresh and load-more indicators are stopped, since the event does not
                // say which one started the load.
                binding.twinklingRefreshLayout.finishRefreshing();
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });

        //是否还有更多数据
        viewModel.uc.noMoreDataEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True means no more data, so pull-up loading is turned off. False turns it back
                // on, letting a later event undo an earlier block.
                if (aBoolean){
                    //禁止上拉
                    binding.twinklingRefreshLayout.setEnableLoadmore(false);
                }else{
                    //允许上拉
                    binding.twinklingRefreshLayout.setEnableLoadmore(true);
                }
            }
        });
    }
}
