/*
 * Holds one history row for the list: it wraps a GetDataListEntity in an ObservableField that the
 * row layout binds to. A tap builds a Bundle with the entity and its id and opens the subtitle
 * detail player through the parent view model. A long tap does nothing. getPosition asks the
 * parent list for this row's current index.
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
 * List的Item ViewModel
 */
public class VideoHistoryItemViewModel extends ItemViewModel<VideoHistoryViewModel> {
    public ObservableField<GetDataListEntity> entity = new ObservableField<>();
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
                @Override
                public void call() {
                    Bundle bundle = new Bundle();
                    // The entity is set in the constructor, so get() here returns the row's data;
                    // the player receives both the id and the whole Serializable entity.
                    bundle.putInt("videoId", entity.get().getId());
                    bundle.putSerializable("getDataListEntity", entity.get());
                    bundle.putBoolean("ExplanationVideo", true);
                    bundle.putInt("sex",2);
                    viewModel.startActivity(GSYExoSubTitleDetailPlayer.class, bundle);
                }
            });

    /**
     * Bound to the row's long press; the empty action takes the gesture and changes nothing.
     */
    public BindingCommand itemLongClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public VideoHistoryItemViewModel(@NonNull VideoHistoryViewModel viewModel, GetDataListEntity entity) {
        super(viewModel);
        this.entity.set(entity);
    }

    /**
     * indexOf compares with equals, which this class does not override, so the lookup is by
     * identity; it returns -1 once the row has been removed, for example after a delete.
     */
    public int getPosition() {
        return viewModel.getItemPosition(this);
    }

}
