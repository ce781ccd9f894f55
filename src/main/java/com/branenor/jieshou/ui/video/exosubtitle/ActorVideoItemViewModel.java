/*
 * Wraps one video entry for a row in the detail screen's actor video list. Tapping the row opens
 * GSYExoSubTitleDetailPlayer for that entry, started through the parent view model. getPosition
 * reports the row's index, also through the parent.
 */
package com.branenor.jieshou.ui.video.exosubtitle;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.branenor.jieshou.entity.GetDataListEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActorVideoItemViewModel extends ItemViewModel<GSYExoSubTitleDetailPlayerViewModel> {
    //列表条目
    public ObservableField<GetDataListEntity> entity = new ObservableField<>();

    //条目点击事件: 播放演员的该视频
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The bundle carries the entry's id, the entry itself as a Serializable, an
            // ExplanationVideo flag of true, and a sex value. The entity must be set, because
            // get() is dereferenced here without a check.
            Bundle bundle = new Bundle();
            bundle.putInt("videoId", entity.get().getId());
            bundle.putSerializable("getDataListEntity", entity.get());
            bundle.putBoolean("ExplanationVideo", true);
            bundle.putInt("sex", 2);
            viewModel.startActivity(GSYExoSubTitleDetailPlayer.class, bundle);
        }
    });
    //条目长按事件
    public BindingCommand itemLongClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public ActorVideoItemViewModel(@NonNull GSYExoSubTitleDetailPlayerViewModel viewModel, GetDataListEntity entity) {
        super(viewModel);
        this.entity.set(entity);
    }

    public int getPosition() {
        return viewModel.getItemPosition(this);
    }
}
