/*
 * Binds one topic and its videos to a list row. The constructor turns the topic's video list into
 * child items rendered with item_topic_video, and each child calls back into onVideoClick here,
 * which starts the subtitle video player through the parent MainExplanationViewModel. Positions
 * are resolved both ways: this row's position from the parent, and each child's from
 * observableList.
 */
package com.branenor.jieshou.ui.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.branenor.jieshou.R;
import com.branenor.jieshou.entity.GetDataListEntity;
import com.branenor.jieshou.entity.GetTopicDataListEntity;
import com.branenor.jieshou.ui.video.exosubtitle.GSYExoSubTitleDetailPlayer;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MainExplanationTopicItemViewModel extends ItemViewModel<MainExplanationViewModel> {
    public ObservableField<GetTopicDataListEntity> entity = new ObservableField<>();
    public ObservableList<MainEcplanationTopicVideoItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<MainEcplanationTopicVideoItemViewModel> itemBinding = ItemBinding.of(7, R.layout.item_topic_video);


    public MainExplanationTopicItemViewModel(@NonNull MainExplanationViewModel viewModel, GetTopicDataListEntity getTopicDataListEntity) {
        super(viewModel);
        entity.set(getTopicDataListEntity);
        // A null or empty video list creates no children, so the row's inner list stays empty.
        // Otherwise children keep the topic's video order.
        if (getTopicDataListEntity.getVideo_list() != null && getTopicDataListEntity.getVideo_list().size() > 0) {
            for (GetDataListEntity item : getTopicDataListEntity.getVideo_list()) {
                MainEcplanationTopicVideoItemViewModel itemViewModel = new MainEcplanationTopicVideoItemViewModel(this, item);
                observableList.add(itemViewModel);
            }
        }
    }

    /**
     * Builds the same player Bundle as an explanation entry's itemClick: the video id, the
     * serialized entry, the ExplanationVideo flag and a sex value of 2. A null entry fails at
     * getId before any activity starts.
     */
    public void onVideoClick(GetDataListEntity dataListEntity) {
        Bundle bundle = new Bundle();
        bundle.putInt("videoId", dataListEntity.getId());
        bundle.putSerializable("getDataListEntity", dataListEntity);
        bundle.putBoolean("ExplanationVideo", true);
        bundle.putInt("sex", 2);
        viewModel.startActivity(GSYExoSubTitleDetailPlayer.class, bundle);
    }

    public int getPosition() {
        return viewModel.getItemPosition(this);
    }

    /**
     * Index found with indexOf, so a child that is not in this topic's list yields -1.
     */
    public int getItemPosition(MainEcplanationTopicVideoItemViewModel item) {
        return observableList.indexOf(item);
    }
}
