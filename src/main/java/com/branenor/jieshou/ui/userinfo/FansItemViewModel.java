/*
 * Wraps one fan record as a list row and forwards its follow button to the owning FansModel. The
 * constructor stores the record in an observable field and keeps a reference to itself for the
 * click handler, and the row's position is looked up in the parent list each time it is needed.
 */
package com.branenor.jieshou.ui.userinfo;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.branenor.jieshou.entity.GetUserFansEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FansItemViewModel extends ItemViewModel<FansModel> {

    public ObservableField<GetUserFansEntity> entity = new ObservableField<>();

    public FansItemViewModel(@NonNull FansModel viewModel, GetUserFansEntity getShortVideoCommentEntity) {
        super(viewModel);
        this.entity.set(getShortVideoCommentEntity);
        // Stored so the anonymous attention handler below can pass this row to the parent view
        // model.
        mAttentionItemViewModel = this;
    }

    //条目单击监听
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    private FansItemViewModel mAttentionItemViewModel;

    //关注点击监听
    public BindingCommand attentionClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The position is read at click time, so it follows the row's current place in the
            // list even after other rows are removed.
            viewModel.attention(mAttentionItemViewModel, getPosition());
        }
    });

    public BindingCommand itemLongClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public int getPosition() {
        // Uses the parent list's indexOf, so it returns -1 once this row is no longer in the list.
        return viewModel.getItemPosition(this);
    }
}
