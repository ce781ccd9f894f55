/*
 * Holds the pages for the ViewPager example: three item view models created in the constructor,
 * the layout each one is bound with, and the rule for tab titles. Page buttons report through
 * itemClickEvent. Page changes arrive in onPageSelectedCommand, which only shows a toast with the
 * new index.
 */
package com.branenor.jieshou.ui.viewpager.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.branenor.jieshou.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ViewPagerViewModel extends BaseViewModel {
    //页面里的按钮被点击（参数是页面的文字）
    public SingleLiveEvent<String> itemClickEvent = new SingleLiveEvent<>();
    //ViewPager的页面
    public ObservableList<ViewPagerItemViewModel> items = new ObservableArrayList<>();
    //每个页面的布局
    public ItemBinding<ViewPagerItemViewModel> itemBinding = ItemBinding.of(7, R.layout.item_viewpager);
    //页面标题
    public BindingViewPagerAdapter.PageTitles<ViewPagerItemViewModel> pageTitles = new BindingViewPagerAdapter.PageTitles<ViewPagerItemViewModel>() {
        @Override
        public CharSequence getPageTitle(int position, ViewPagerItemViewModel item) {
            // Positions are 0-based, so the three tabs read 条目0, 条目1 and 条目2, while the pages
            // themselves say 第1个页面 to 第3个页面.
            return "条目" + position;
        }
    };
    //ViewPager切换
    public BindingCommand<Integer> onPageSelectedCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer index) {
            ToastUtils.showShort("ViewPager切换：" + index);
        }
    });

    public ViewPagerViewModel(@NonNull Application application) {
        super(application);
        // Filling items in the constructor means the pages exist before the view binds to them.
        for (int i = 1; i <= 3; i++) {
            items.add(new ViewPagerItemViewModel(this, "第" + i + "个页面"));
        }
    }
}
