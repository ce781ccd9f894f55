/*
 * Wraps one video entry of a topic row for data binding. A click hands the stored entry to the
 * parent topic item's onVideoClick, which opens the video player, while a long click does nothing.
 */
package com.branenor.jieshou.ui.main;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.branenor.jieshou.entity.GetDataListEntity;

import me.goldze.mvvmhabit.base.ItemItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MainEcplanationTopicVideoItemViewModel extends ItemItemViewModel<MainExplanationTopicItemViewModel> {
    public ObservableField<GetDataListEntity> entity = new ObservableField<>();
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.onVideoClick(entity.get());
        }
    });

    public BindingCommand itemLongClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public MainEcplanationTopicVideoItemViewModel(@NonNull MainExplanationTopicItemViewModel viewModel, GetDataListEntity getDataListEntity) {
        super(viewModel);
        entity.set(getDataListEntity);
    }

    /**
     * Asks the parent topic item for this entry's index in its video list. The lookup uses
     * indexOf, so an entry that has been removed yields -1.
     */
    public int getPosition() {
        return viewModel.getItemPosition(this);
    }
}
