/*
 * Wraps one commentator row in the commentator list and holds that commentator's videos as a
 * nested list of ActorVideoItemViewModel. The nested rows are built once in the constructor from
 * the entity's list. Taps on nested videos reach the parent ActorViewModel through onExplanation
 * and startActivity. A tap on the row itself opens the commentator's home screen with the entity
 * in a Bundle.
 */
package com.branenor.jieshou.ui.main.actor;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.branenor.jieshou.R;
import com.branenor.jieshou.entity.GetCommentaryActorListEntity;
import com.branenor.jieshou.entity.GetDataListEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActorItemViewModel extends ItemViewModel<ActorViewModel> {


    //列表条目
    public ObservableField<GetCommentaryActorListEntity> entity = new ObservableField<>();
    //载入条目
    public ObservableList<ActorVideoItemViewModel> observableList = new ObservableArrayList<>();

    //这样Adapter监听这个泛型为ItemViewModel就可以了，接收对应的Id
    public ItemBinding<ActorVideoItemViewModel> itemBinding = ItemBinding.of(7, R.layout.item_actor_video);

    //条目点击事件
    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The whole commentator entity travels serialized under this key to the
            // ActorHomeFragment container screen.
            bundle.putSerializable("getActorListEntity", entity.get());
            viewModel.startContainerActivity(ActorHomeFragment.class.getCanonicalName(), bundle);
        }
    });
    //条目长按事件
    public BindingCommand itemLongClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });


    /**
     * Position within the parent's outer list, or -1 if the row has been removed.
     */
    public int getPosition() {
        return viewModel.getItemPosition(this);
    }

    public ActorItemViewModel(@NonNull ActorViewModel viewModel, GetCommentaryActorListEntity _entity) {
        super(viewModel);
        entity.set(_entity);

        // _entity must not be null. A null or empty video list gives a row with no nested items,
        // and later changes to the entity's list are not reflected here.
        if (_entity.getList() != null && _entity.getList().size() > 0) {
            for (GetDataListEntity data : _entity.getList()) {
                ActorVideoItemViewModel item = new ActorVideoItemViewModel(this, data);
                //Binding会自动刷新
                observableList.add(item);
            }
        }
    }

    /**
     * Passes the tapped video up to the owning ActorViewModel, which raises its explanationEvent.
     */
    public void onExplanation(GetDataListEntity entity) {
        viewModel.onExplanation(entity);
    }

    /**
     * Lets nested video rows start screens through the owning ActorViewModel, which holds the
     * navigation methods.
     */
    public void startActivity(Class<?> clazz, Bundle bundle) {
        viewModel.startActivity(clazz, bundle);
    }

    /**
     * Searches only this row's nested videos, not the outer commentator list.
     */
    public int getItemPosition(ActorVideoItemViewModel item) {
        return observableList.indexOf(item);
    }
}
