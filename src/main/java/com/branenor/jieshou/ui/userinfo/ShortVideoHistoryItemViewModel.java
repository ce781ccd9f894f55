/*
 * Wraps one play-history entity for a row of the history list and holds it in an observable field
 * that the row layout binds to. getPosition finds the row in the parent view model's list and
 * returns -1 once the row has been removed.
 */
package com.branenor.jieshou.ui.userinfo;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.branenor.jieshou.entity.GetShortPlayListEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ShortVideoHistoryItemViewModel extends ItemViewModel<ShortVideoHistoryViewModel> {

    /**
     * The parent view model flips this entity's showCb and select flags directly.
     */
    public ObservableField<GetShortPlayListEntity> entity = new ObservableField<>();

    public ShortVideoHistoryItemViewModel(@NonNull ShortVideoHistoryViewModel viewModel, GetShortPlayListEntity entity) {
        super(viewModel);

        this.entity.set(entity);
    }

    //条目点击事件
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public BindingCommand itemLongClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    /**
     * 获取当前item索引
     */
    public int getPosition(){
        return viewModel.getItemPosition(this);
    }

}
