/*
 * Serves as one row of the category list. It holds a VideoTypeEntity, and a tap opens
 * VideoListFragment in a container activity with the category's id, name and an empty keyword as
 * arguments.
 */
package com.branenor.jieshou.ui.main.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.branenor.jieshou.entity.VideoTypeEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class StartVideoTypeViewModel extends ItemViewModel<StartViewModel> {
    public ObservableField<VideoTypeEntity> entity = new ObservableField<>();

    public StartVideoTypeViewModel(@NonNull StartViewModel viewModel, VideoTypeEntity entity) {
        super(viewModel);
        this.entity.set(entity);
    }

    //条目的点击事件
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle option = new Bundle();
            // Reads the entity when the tap happens, so a row whose entity has been replaced opens
            // the current category.
            option.putInt("videoTypeId",entity.get().getId());
            option.putString("videoTypeName",entity.get().getName());
            option.putString("videoKeyword","");
            viewModel.startContainerActivity(VideoListFragment.class.getCanonicalName(),option);
        }
    });
    //条目的长按点击事件
    public BindingCommand itemLongClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    /**
     * Index of this row in the parent's list, or -1 once a page-1 reload has replaced it.
     */
    public int getPosition() {
        return viewModel.getItemPosition(this);
    }
}
