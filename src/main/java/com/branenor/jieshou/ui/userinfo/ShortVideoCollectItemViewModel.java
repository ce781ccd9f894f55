/*
 * Wraps one collected short-video entity as a row bound to item_short_video_collect. The parent
 * ShortVideoCollectViewModel reads and flips the entity's select and checkbox flags directly
 * through entity, and getPosition asks the parent for this row's index.
 */
package com.branenor.jieshou.ui.userinfo;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.branenor.jieshou.entity.GetShortPlayListEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ShortVideoCollectItemViewModel extends ItemViewModel<ShortVideoCollectViewModel> {
    //收藏实体
    public ObservableField<GetShortPlayListEntity> entity = new ObservableField<>();
    public ShortVideoCollectItemViewModel(@NonNull ShortVideoCollectViewModel viewModel, GetShortPlayListEntity banners) {
        super(viewModel);
        this.entity.set(banners);
    }
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });
    public BindingCommand itemLongClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });
    /**
     * 获取ItemViewModel在ObservableList中的位置
     */
    public int getPosition() {
        // Returns -1 once the row has been removed from the parent list, for example after a batch
        // delete.
        return viewModel.getItemPosition(this);
    }
}
