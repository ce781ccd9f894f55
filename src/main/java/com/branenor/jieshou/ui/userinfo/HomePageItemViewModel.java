/*
 * Wraps one short video as a list row under HomePageViewModel. A click gathers the entities of
 * every row in the parent list, in list order, and opens ShortVideoFragment through the container
 * activity with them in a Bundle. The row's position is looked up in the parent list on demand.
 */
package com.branenor.jieshou.ui.userinfo;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.branenor.jieshou.entity.ShortVideoEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class HomePageItemViewModel extends ItemViewModel<HomePageViewModel> {

    public ObservableField<ShortVideoEntity> entity = new ObservableField<>();

    public HomePageItemViewModel(@NonNull HomePageViewModel viewModel, ShortVideoEntity getShortVideoCommentEntity) {
        super(viewModel);
        this.entity.set(getShortVideoCommentEntity);
    }

    //条目单击监听
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Rebuilt from the parent's observableList on each click, so it reflects the list as
            // it stands at that moment.
            List<ShortVideoEntity> shortVideoList = new ArrayList<>();
            for (HomePageItemViewModel itemViewModel : viewModel.observableList) {
                shortVideoList.add(itemViewModel.entity.get());
            }
            Bundle bundle = new Bundle();
            // The cast works because the list is an ArrayList, which implements Serializable.
            bundle.putSerializable("shortVideoList", (Serializable) shortVideoList);
            viewModel.startContainerActivity(ShortVideoFragment.class.getCanonicalName(), bundle);
        }
    });

    public BindingCommand itemLongClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public int getPosition() {
        // Returns -1 if this row is no longer in the parent list.
        return viewModel.getItemPosition(this);
    }
}
