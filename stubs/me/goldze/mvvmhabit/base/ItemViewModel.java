package me.goldze.mvvmhabit.base;

import androidx.annotation.NonNull;

/**
 * Stand-in for MVVMHabit's ItemViewModel: a list item's view model, holding the screen's view model.
 */
public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
