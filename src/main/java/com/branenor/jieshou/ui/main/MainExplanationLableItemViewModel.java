/*
 * Holds one label string of an explanation entry for binding into item_explanation_lable. Both
 * click commands do nothing, and getPosition asks the parent entry for this label's index in its
 * label list.
 */
package com.branenor.jieshou.ui.main;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MainExplanationLableItemViewModel extends ItemItemViewModel<MainExplanationItemViewModel> {
    public ObservableField<String> entity = new ObservableField<>();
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

    public MainExplanationLableItemViewModel(@NonNull MainExplanationItemViewModel viewModel, String str) {
        super(viewModel);
        entity.set(str);
    }

    /**
     * The result is -1 if the parent's list no longer contains this label row.
     */
    public int getPosition() {
        return viewModel.getItemPosition(this);
    }
}
