/*
 * Wraps one followed-user entry for a list row and passes its unfollow tap to the owning
 * AttentionModel. It passes itself rather than just its data, so the parent can remove this exact
 * row from its list.
 */
package com.branenor.jieshou.ui.userinfo;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.branenor.jieshou.entity.GetUserAttentionEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AttentionItemViewModel extends ItemViewModel<AttentionModel> {

    /**
     * Holds the entry shown by the row. attention() reads its id through get() without a null
     * check, so the constructor sets it before any click can reach the parent.
     */
    public ObservableField<GetUserAttentionEntity> entity = new ObservableField<>();

    public AttentionItemViewModel(@NonNull AttentionModel viewModel, GetUserAttentionEntity getUserAttentionEntity) {
        super(viewModel);
        this.entity.set(getUserAttentionEntity);
    }

    //条目单击监听
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    //取消关注点击监听
    public BindingCommand attentionClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The row passes itself rather than its entry, because the parent removes rows from
            // observableList by instance.
            viewModel.attention(AttentionItemViewModel.this);
        }
    });

    public BindingCommand itemLongClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });
}
