/*
 * Model for one ViewPager page. It holds the page's text and, when the page's button is clicked,
 * sends that text to the parent's itemClickEvent, which the activity shows.
 */
package com.branenor.jieshou.ui.viewpager.vm;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewPagerItemViewModel extends ItemViewModel<ViewPagerViewModel> {
    public String text;

    public ViewPagerItemViewModel(@NonNull ViewPagerViewModel viewModel, String text) {
        super(viewModel);
        this.text = text;
    }

    //页面里按钮的点击事件，交给页面处理
    public BindingCommand onItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.itemClickEvent.setValue(text);
        }
    });
}
