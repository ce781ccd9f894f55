/*
 * Wraps one SerachKeyEntity as a row of SerachViewModel's keyword list. A click passes the
 * entity's keyword to setSerachkey, which starts a new search from page 1.
 */
package com.branenor.jieshou.ui.video;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.branenor.jieshou.entity.SerachKeyEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SerachKeyItemViewModel extends ItemViewModel<SerachViewModel> {
    public ObservableField<SerachKeyEntity> entity = new ObservableField<>();
    /**
     * 用户点击事件
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // entity.get() must be non-null. The keyword becomes the parent's current search word,
            // and later refresh and load-more calls keep using it.
            viewModel.setSerachkey(entity.get().getKeyword());
        }
    });
    public BindingCommand itemLongClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public SerachKeyItemViewModel(@NonNull SerachViewModel viewModel, SerachKeyEntity serachKeyEntity) {
        super(viewModel);
        this.entity.set(serachKeyEntity);
    }

    public int getPosition(){
        return viewModel.getItemPosition(this);
    }
}
