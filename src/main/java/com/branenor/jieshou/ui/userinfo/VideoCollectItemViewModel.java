/*
 * Wraps one collected entry for a row of the collection list; the entity sits in an
 * ObservableField for data binding and is read by the click command and by the parent ViewModel's
 * edit methods. A click opens GSYExoSubTitleDetailPlayer with a bundle holding the entry's id, the
 * entry itself and fixed flags.
 */
package com.branenor.jieshou.ui.userinfo;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.branenor.jieshou.entity.GetDataListEntity;
import com.branenor.jieshou.ui.video.exosubtitle.GSYExoSubTitleDetailPlayer;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Description: <解说视频收藏 item><br>
 */
public class VideoCollectItemViewModel extends ItemViewModel<VideoCollectViewModel> {

    public ObservableField<GetDataListEntity> entity = new ObservableField();

    public VideoCollectItemViewModel(@NonNull VideoCollectViewModel viewModel, GetDataListEntity entity) {
        super(viewModel);
        this.entity.set(entity);
    }


    /**
     * Linear search of the parent's list; returns -1 once the row has been removed, for example by
     * delete.
     */
    public int getPosition() {
        return viewModel.getItemPosition(this);
    }

    /**
     * 点击事件
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The player reads these keys, so renaming one here breaks the screen it opens.
            bundle.putInt("videoId",entity.get().getId());
            bundle.putSerializable("getDataListEntity",entity.get());
            bundle.putBoolean("ExplanationVideo",true);
            bundle.putInt("sex",2);
            viewModel.startActivity(GSYExoSubTitleDetailPlayer.class,bundle);
        }
    });

    /**
     * 长按事件
     */
    public BindingCommand itemLongClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

}
