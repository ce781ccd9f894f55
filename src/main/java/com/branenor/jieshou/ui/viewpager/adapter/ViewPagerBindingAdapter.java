package com.branenor.jieshou.ui.viewpager.adapter;

import com.branenor.jieshou.ui.viewpager.vm.ViewPagerItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

/**
 * ViewPager的适配器：每页用 item_viewpager 绑定一个 ViewPagerItemViewModel（需要时在这里重写 onBindBinding）
 */
public class ViewPagerBindingAdapter extends BindingViewPagerAdapter<ViewPagerItemViewModel> {
}
