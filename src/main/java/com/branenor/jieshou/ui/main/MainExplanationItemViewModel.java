/*
 * Binds one explanation entry to its list row. The constructor turns the entry's label strings
 * into a child list rendered with item_explanation_lable. Each click command builds a Bundle from
 * the stored entry and opens either the graphic explanation screen or the subtitle video player
 * through the parent MainExplanationViewModel. The commands read entity.get() when clicked, so
 * they always use whatever entry is currently set.
 */
package com.branenor.jieshou.ui.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.branenor.jieshou.R;
import com.branenor.jieshou.entity.GetDataListEntity;
import com.branenor.jieshou.ui.video.exosubtitle.GSYExoSubTitleDetailPlayer;
import com.branenor.jieshou.ui.videoexplanation.GraphicExplanationFragment;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MainExplanationItemViewModel extends ItemViewModel<MainExplanationViewModel> {
    /**
     * Set once in the constructor. Every command below dereferences it when clicked, with no null
     * check.
     */
    public ObservableField<GetDataListEntity> entity = new ObservableField<>();
    /**
     * Label rows for this entry, filled only in the constructor. Each child finds its own position
     * through getItemPosition.
     */
    public ObservableList<MainExplanationLableItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<MainExplanationLableItemViewModel> itemBinding = ItemBinding.of(7, R.layout.item_explanation_lable);

    public BindingCommand onGraphicClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The graphic screen receives only the serialized entry. It is opened inside a
            // container activity, identified by the fragment's canonical class name.
            bundle.putSerializable("getDataListEntity", entity.get());
            viewModel.startContainerActivity(GraphicExplanationFragment.class.getCanonicalName(), bundle);
        }
    });
    public BindingCommand onExplanationClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The player gets the entry id, the whole entry, the ExplanationVideo flag and a sex
            // value of 2. itemClick, onFemaleClickCommand and the topic video click send the same
            // four values.
            Bundle bundle = new Bundle();
            bundle.putInt("videoId", entity.get().getId());
            bundle.putSerializable("getDataListEntity", entity.get());
            bundle.putBoolean("ExplanationVideo", true);
            bundle.putInt("sex", 2);
            viewModel.startActivity(GSYExoSubTitleDetailPlayer.class, bundle);
        }
    });
    public BindingCommand onManClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("videoId", entity.get().getId());
            bundle.putSerializable("getDataListEntity", entity.get());
            bundle.putBoolean("ExplanationVideo", true);
            // Differs from the other player commands only by passing a sex value of 1.
            bundle.putInt("sex", 1);
            viewModel.startActivity(GSYExoSubTitleDetailPlayer.class, bundle);
        }
    });
    public BindingCommand onFemaleClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("videoId", entity.get().getId());
            bundle.putSerializable("getDataListEntity", entity.get());
            bundle.putBoolean("ExplanationVideo", true);
            bundle.putInt("sex", 2);
            viewModel.startActivity(GSYExoSubTitleDetailPlayer.class, bundle);
        }
    });

    public BindingCommand onOfficialCideoClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Unlike the other player commands, this sends the entry's video_id instead of its id,
            // with no serialized entry and no ExplanationVideo flag.
            bundle.putInt("videoId", entity.get().getVideo_id());
            viewModel.startActivity(GSYExoSubTitleDetailPlayer.class, bundle);
        }
    });

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("videoId", entity.get().getId());
            bundle.putSerializable("getDataListEntity", entity.get());
            bundle.putBoolean("ExplanationVideo", true);
            bundle.putInt("sex", 2);
            viewModel.startActivity(GSYExoSubTitleDetailPlayer.class, bundle);
        }
    });

    public BindingCommand itemLongClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public MainExplanationItemViewModel(@NonNull MainExplanationViewModel viewModel, GetDataListEntity getDataListEntity) {
        super(viewModel);
        entity.set(getDataListEntity);
        // A null label list leaves observableList empty, and an empty one adds no rows. Labels
        // keep their order, duplicates included.
        if (getDataListEntity.getLabel_formatter() != null) {
            for (String item : getDataListEntity.getLabel_formatter()) {
                MainExplanationLableItemViewModel itemViewModel = new MainExplanationLableItemViewModel(this, item);
                observableList.add(itemViewModel);
            }
        }
    }

    /**
     * Position of this row in the parent ViewModel's list, as reported by the parent.
     */
    public int getPosition() {
        return viewModel.getItemPosition(this);
    }

    /**
     * Index of a label row by indexOf, so it returns -1 for a row not in this entry's list.
     */
    public int getItemPosition(MainExplanationLableItemViewModel item) {
        return observableList.indexOf(item);
    }
}
