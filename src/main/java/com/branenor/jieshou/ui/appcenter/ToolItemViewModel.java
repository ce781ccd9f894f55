/*
 * Wraps one AppListEntity as the view model of a single list row, holding it in an observable
 * field for the row layout to bind and exposing click and long-click commands. The row's position
 * is looked up from the parent ToolViewModel.
 */
package com.branenor.jieshou.ui.appcenter;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.branenor.jieshou.entity.AppListEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ToolItemViewModel extends ItemViewModel<ToolViewModel> {
    //单条布局view里的控件
    public ObservableField<AppListEntity> entity = new ObservableField<>();
    //Item点击事件
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });
    //条目的LongClick事件
    public BindingCommand itemLongClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    //在构造方法里赋值(重要)
    public ToolItemViewModel(@NonNull ToolViewModel viewModel, AppListEntity entity) {
        super(viewModel);
        // Set in the constructor so the field already holds the entity when the row is first
        // bound.
        this.entity.set(entity);//赋值到实体中
    }

    //获取当前条目的位置
    public int getPosition() {
        // Asked of the parent at each call rather than stored in the row.
        return viewModel.getItemPosition(this);
    }
}
