/*
 * Backs one row of the network list: it holds the row's entity, a launcher drawable, and the click
 * and long-click commands. A click on an entity whose id is -1 hands this item to the parent's
 * deleteItemLiveData for the page to handle. Any other id opens DetailFragment inside a container
 * activity, with the entity placed in the bundle under "entity". A long click toasts the entity's
 * name, and the position comes from the parent view model.
 */
package com.branenor.jieshou.ui.network;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.branenor.jieshou.R;
import com.branenor.jieshou.entity.DemoEntity;
import com.branenor.jieshou.ui.network.detail.DetailFragment;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class NetWorkItemViewModel extends ItemViewModel<NetWorkViewModel> {

    public ObservableField<DemoEntity.ItemsEntity> entity = new ObservableField<>();
    //条目点击事件
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //id为-1的条目交给页面处理
            if (entity.get().getId() == -1) {
                // The item passes itself rather than its position, so the observer can find it in
                // the parent list when the event is handled.
                viewModel.deleteItemLiveData.setValue(NetWorkItemViewModel.this);
            } else {
                Bundle bundle = new Bundle();
                bundle.putParcelable("entity", entity.get());
                //在一个Activity加载fragment
                viewModel.startContainerActivity(DetailFragment.class.getCanonicalName(), bundle);
            }
        }
    });
    //条目长按事件
    public BindingCommand itemLongClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ToastUtils.showShort(entity.get().getName());
        }
    });

    public Drawable drawableImg;

    public NetWorkItemViewModel(@NonNull NetWorkViewModel viewModel, DemoEntity.ItemsEntity entity) {
        super(viewModel);
        this.entity.set(entity);

        // The drawable is loaded once per item, from the application context, when the item is
        // constructed.
        drawableImg = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_launcher);
    }

    /**
     * 获取当前条目的位置
     */
    public int getPosition() {
        // The result is whatever the parent's getItemPosition returns for this instance.
        return viewModel.getItemPosition(this);
    }
}
