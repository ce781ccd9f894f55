/*
 * Text row for a multi-type list that belongs to a MultiRecycleViewModel. The constructor stores
 * the row text in an observable field for the layout to bind. Clicking shows a toast with this
 * row's position in the owner's list.
 */
package com.branenor.jieshou.ui.rv_multi;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MultiRecycleRightItemViewModel extends MultiItemViewModel<MultiRecycleViewModel> {
    public ObservableField<String> text = new ObservableField<>("");

    public MultiRecycleRightItemViewModel(@NonNull MultiRecycleViewModel viewModel, String content) {
        super(viewModel);
        // The field starts as an empty string and is set once here, so the layout never binds a
        // null.
        text.set(content);
    }
    //条目点击事件
    public BindingCommand itemClick= new BindingCommand(new BindingAction() {
        @Override
        public void  call() {
            // The position is looked up in the owner's observableList at click time, so it
            // reflects any inserts or removals made after this item was built.
            ToastUtils.showShort("position\uff1a"+viewModel.observableList.indexOf(MultiRecycleRightItemViewModel.this));
        }
    });


}
