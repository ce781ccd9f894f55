/*
 * One label chip inside an actor home row: it holds a single label string for
 * item_actor_home_lable and asks its parent ActorHomeItemViewModel for its index. Its click and
 * long-click commands do nothing.
 */
package com.branenor.jieshou.ui.main.actor;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActorHomeLableItemViewModel extends ItemItemViewModel<ActorHomeItemViewModel> {

    public ObservableField<String> entity = new ObservableField<>();

    /**
     * Returns -1 if the parent row no longer lists this label.
     */
    public int getPosition() {
        return viewModel.getItemPosition(this);
    }

    public ActorHomeLableItemViewModel(@NonNull ActorHomeItemViewModel viewModel, String s) {
        super(viewModel);

        entity.set(s);
    }

    //条目点击监听
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });
    //条目长按点击监听
    public BindingCommand itemLongClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

}
