/*
 * Fragment that shows the multi-type list screen: it inflates fragment_multi_rv, links the layout
 * to MultiRecycleViewModel, and in initData hands the layout a binding-driven RecyclerView
 * adapter.
 */
package com.branenor.jieshou.ui.rv_multi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.branenor.jieshou.R;
import com.branenor.jieshou.databinding.FragmentMultiRvBinding;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class MultiRecycleViewFragment extends BaseFragment<FragmentMultiRvBinding, MultiRecycleViewModel> {


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_multi_rv;
    }

    @Override
    public int initVariableId() {
        // Id of the layout variable that receives the view model; it must match the binding's
        // generated id, or the view model is not bound.
        return 7;
    }

    @Override
    public void initData() {
        // Base setup runs first, so the binding exists before the adapter is set on it.
        super.initData();
        //这里的adapter可以自己实现，不需要用系统的
        binding.setAdapter(new BindingRecyclerViewAdapter<>());
    }
}
