/*
 * Holds one list item for a detail page. setDemoEntity places it in an observable field, so the
 * bindings that watch entity update when it is set.
 */
package com.branenor.jieshou.ui.network.detail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.DemoEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class DetailViewModel extends BaseViewModel<BaseRepository> {
    //列表传来的条目
    public ObservableField<DemoEntity.ItemsEntity> entity = new ObservableField<>();

    public DetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void setDemoEntity(DemoEntity.ItemsEntity entity) {
        this.entity.set(entity);
    }
}
