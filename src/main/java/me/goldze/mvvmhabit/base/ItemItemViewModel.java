/*
 * Holds a reference to an owning ItemViewModel, given at construction, for subclasses to use.
 */
package me.goldze.mvvmhabit.base;

import androidx.annotation.NonNull;

public class ItemItemViewModel<VM extends ItemViewModel> {
    protected VM viewModel;

    public ItemItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }


}
