/*
 * Wraps one video type as a list row bound to RecommendViewModel. A tap on a type that is not yet
 * selected passes it to the parent's setVideoType, whose refresh events redraw the type lists.
 * getPosition asks the parent for this row's index.
 */
package com.branenor.jieshou.ui.main.home;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.branenor.jieshou.entity.VideoTypeEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class RecommendVideoTypeViewModel extends ItemViewModel<RecommendViewModel> {
    public ObservableField<VideoTypeEntity> entity = new ObservableField<>();
    public RecommendVideoTypeViewModel(@NonNull RecommendViewModel viewModel, VideoTypeEntity enti) {
        super(viewModel);
        entity.set(enti);
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Returning early for the already selected type avoids reapplying the same filter and
            // reloading the list on a repeated tap.
            if (RecommendVideoTypeViewModel.this.entity.get().isSelect())
                return;
            viewModel.setVideoType(RecommendVideoTypeViewModel.this.entity.get());
        }
    });

    public BindingCommand itemLongClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public int getPosition() {
        return viewModel.getItemPosition(this);
    }
}
