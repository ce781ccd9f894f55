/*
 * One row of the actor home list. It wraps a GetDataListEntity and turns its label_formatter
 * strings into child ActorHomeLableItemViewModel items bound to item_actor_home_lable. Its click
 * commands open GSYExoSubTitleDetailPlayer or GraphicExplanationFragment through the parent
 * ActorHomeViewModel, reading entity at click time and building a fresh Bundle each time.
 */
package com.branenor.jieshou.ui.main.actor;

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

public class ActorHomeItemViewModel extends ItemViewModel<ActorHomeViewModel> {

    public ObservableField<GetDataListEntity> entity = new ObservableField<>();
    public ObservableList<ActorHomeLableItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Binds each label item to item_actor_home_lable with variable id 7, the same value
     * ActorFragment returns from initVariableId.
     */
    public ItemBinding<ActorHomeLableItemViewModel> itemBinding = ItemBinding.of(7, R.layout.item_actor_home_lable);

    public ActorHomeItemViewModel(@NonNull ActorHomeViewModel viewModel, GetDataListEntity entity) {
        super(viewModel);

        // entity must not be null, because its label list is read right after it is stored.
        this.entity.set(entity);
        // A null label list yields no label items; otherwise each string, duplicates included,
        // gets its own item in list order.
        if (entity.getLabel_formatter() != null) {
            for (String s : entity.getLabel_formatter()) {
                ActorHomeLableItemViewModel actorHomeLableItemViewModel = new ActorHomeLableItemViewModel(this, s);
                observableList.add(actorHomeLableItemViewModel);
            }
        }
    }

    /**
     * Index of the label within this row, or -1 if it is not in the list.
     */
    public int getItemPosition(ActorHomeLableItemViewModel item) {
        return observableList.indexOf(item);
    }

    /**
     * The row's position comes from the parent view model, which owns the list of rows.
     */
    public int getPosition() {
        return viewModel.getItemPosition(this);
    }

    public BindingCommand onFemaleClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle data = new Bundle();
            // The female and man commands pass the same extras except sex, 2 here and 1 there,
            // with the entity id as videoId and ExplanationVideo set.
            data.putInt("videoId", entity.get().getId());
            data.putSerializable("getDataListEntity", entity.get());
            data.putBoolean("ExplanationVideo", true);
            data.putInt("sex", 2);
            viewModel.startActivity(GSYExoSubTitleDetailPlayer.class, data);
        }
    });

    public BindingCommand onOfficialCideoClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle data = new Bundle();
            // Only videoId is passed, taken from video_id rather than id, and neither the entity
            // nor the ExplanationVideo flag is sent.
            data.putInt("videoId", entity.get().getVideo_id());
            viewModel.startActivity(GSYExoSubTitleDetailPlayer.class, data);
        }
    });

    public BindingCommand onGraphicClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle data = new Bundle();
            // Opens GraphicExplanationFragment inside a container activity by its canonical class
            // name, passing the whole entity.
            data.putSerializable("getDataListEntity", entity.get());
            viewModel.startContainerActivity(GraphicExplanationFragment.class.getCanonicalName(), data);
        }
    });

    public BindingCommand onManClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle data = new Bundle();
            data.putInt("videoId", entity.get().getId());
            data.putSerializable("getDataListEntity", entity.get());
            data.putBoolean("ExplanationVideo", true);
            data.putInt("sex", 1);
            viewModel.startActivity(GSYExoSubTitleDetailPlayer.class, data);
        }
    });


    //条目点击监听
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same extras as onFemaleClickCommand, so tapping the row opens the player with sex 2.
            Bundle data = new Bundle();
            data.putInt("videoId", entity.get().getId());
            data.putSerializable("getDataListEntity", entity.get());
            data.putBoolean("ExplanationVideo", true);
            data.putInt("sex", 2);
            viewModel.startActivity(GSYExoSubTitleDetailPlayer.class, data);
        }
    });
    //条目长按点击监听
    public BindingCommand itemLongClick = new BindingCommand(new BindingAction() {
        // A long press does nothing.
        @Override
        public void call() {
        }
    });

}
