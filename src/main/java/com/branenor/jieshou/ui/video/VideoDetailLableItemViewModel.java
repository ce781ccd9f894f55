/*
 * Wraps one label string for a row on the video detail screen, owned by
 * GSYExoSubTitleDetailPlayerViewModel. The row can ask its parent for its own index through
 * getPosition.
 */
package com.branenor.jieshou.ui.video;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.branenor.jieshou.ui.video.exosubtitle.GSYExoSubTitleDetailPlayerViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class VideoDetailLableItemViewModel extends ItemViewModel<GSYExoSubTitleDetailPlayerViewModel> {
    public ObservableField<String> entity = new ObservableField<>();

    /**
     * 点击事件
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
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

    public VideoDetailLableItemViewModel(@NonNull GSYExoSubTitleDetailPlayerViewModel viewModel, String string) {
        super(viewModel);
        entity.set(string);
    }

    /**
     * The index comes from the parent's getItemPosition, which receives this item instance. The
     * value therefore follows the parent's current list rather than being stored here.
     */
    public int getPosition() {
        return viewModel.getItemPosition(this);
    }
}
