/*
 * Wraps one video entry as a list row bound to RecommendViewModel. A tap opens the subtitle detail
 * player through the parent view model, passing the entry and fixed playback flags in a Bundle.
 * The long-click command does nothing, and getPosition asks the parent for this row's index.
 */
package com.branenor.jieshou.ui.main.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.branenor.jieshou.entity.GetDataListEntity;
import com.branenor.jieshou.ui.video.exosubtitle.GSYExoSubTitleDetailPlayer;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class RecommendItemViewModel extends ItemViewModel<RecommendViewModel> {
    public ObservableField<GetDataListEntity> entity = new ObservableField<>();
    public RecommendItemViewModel(@NonNull RecommendViewModel viewModel, GetDataListEntity enti) {
        super(viewModel);
        entity.set(enti);
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The player receives both the numeric id and the whole serializable entity. The cast
            // keeps only the low 32 bits of getId.
            bundle.putInt("videoId", (int) entity.get().getId());
            bundle.putSerializable("getDataListEntity", entity.get());
            // Each tap marks the video as an explanation video and always sends sex as 2, whatever
            // the entry holds.
            bundle.putBoolean("ExplanationVideo", true);
            bundle.putInt("sex",2);
            viewModel.startActivity(GSYExoSubTitleDetailPlayer.class,bundle);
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
