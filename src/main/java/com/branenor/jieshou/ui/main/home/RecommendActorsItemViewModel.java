/*
 * Wraps one actor entry as a list row bound to RecommendViewModel. A tap on an actor that is not
 * yet selected hands the entry to the parent's setActors. Tapping the already selected actor is
 * ignored. getPosition asks the parent for this row's index, and the long-click command does
 * nothing.
 */
package com.branenor.jieshou.ui.main.home;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.branenor.jieshou.entity.CommentaryGetActorListEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class RecommendActorsItemViewModel extends ItemViewModel<RecommendViewModel> {
    public ObservableField<CommentaryGetActorListEntity> entity = new ObservableField<>();
    public RecommendActorsItemViewModel(@NonNull RecommendViewModel viewModel, CommentaryGetActorListEntity enti) {
        super(viewModel);
        entity.set(enti);
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The isSelect guard makes a repeated tap on the current actor a no-op, so setActors
            // runs only when the choice actually changes.
            if (entity.get().isSelect())
                return;
            viewModel.setActors(entity.get());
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
