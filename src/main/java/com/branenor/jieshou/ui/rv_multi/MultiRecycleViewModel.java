/*
 * Builds a fixed list for a RecyclerView that mixes layouts: one header followed by nineteen text
 * rows. itemBinding picks each row's layout by the class of its view model.
 */
package com.branenor.jieshou.ui.rv_multi;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.branenor.jieshou.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class MultiRecycleViewModel extends BaseViewModel {
    //给RecyclerView添加ObservableList
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    //RecyclerView多布局：按条目的类选择布局
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBindClass<MultiItemViewModel>()
            .map(MultiRecycleHeadViewModel.class, 7, R.layout.item_multi_head)
            .map(MultiRecycleLeftItemViewModel.class, 7, R.layout.item_multi_rv_left)
            .map(MultiRecycleRightItemViewModel.class, 7, R.layout.item_multi_rv_right));

    public MultiRecycleViewModel(@NonNull Application application) {
        super(application);
        //模拟数据：一个头布局，左右布局交替
        observableList.add(new MultiRecycleHeadViewModel(this));
        // i runs from 1 to 19: even numbers get the left layout and odd numbers the right. So row
        // 1 is a right row, row 2 a left row, and so on.
        for (int i = 1; i < 20; i++) {
            String text = "我是第" + i + "条";
            if (i % 2 == 0) {
                observableList.add(new MultiRecycleLeftItemViewModel(this, text));
            } else {
                observableList.add(new MultiRecycleRightItemViewModel(this, text));
            }
        }
    }
}
