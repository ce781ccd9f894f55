/*
 * Wraps one AppListEntity as a list row whose parent is a MovieLiveViewModel. The click commands
 * are exposed for the layout to bind, and the row's index is asked of the parent.
 */
package com.branenor.jieshou.ui.appcenter;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.branenor.jieshou.entity.AppListEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MovieLiveItemViewModel extends ItemViewModel<MovieLiveViewModel> {
    public ObservableField<AppListEntity> entity = new ObservableField<>();
    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });
    public BindingCommand itemLongClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public MovieLiveItemViewModel(@NonNull MovieLiveViewModel viewModel, AppListEntity appListEntity) {
        super(viewModel);
        entity.set(appListEntity);
    }

    public int getPosition(){
        // The position is looked up in the parent each time rather than stored, so it reflects the
        // parent's current list.
        return viewModel.getItemPosition(this);
    }
}
