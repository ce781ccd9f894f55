/*
 * Holds the form state. entity is the record the layout binds to, and sexItemDatas feeds the
 * gender spinner. The commands write the spinner, switch and date choices into entity. A click
 * that needs a dialog is raised as an event on uc for the fragment to show. Submit serialises
 * entity with Gson and sends the resulting JSON through the same route.
 */
package com.branenor.jieshou.ui.form;

import android.app.Application;

import androidx.annotation.NonNull;

import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.FormEntity;
import com.branenor.jieshou.ui.base.viewmodel.ToolbarViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class FormViewModel extends ToolbarViewModel<BaseRepository> {
    //表单实体，页面双向绑定它
    public FormEntity entity;
    //性别下拉框的数据
    public List<IKeyAndValue> sexItemDatas = new ArrayList<>();

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        //显示日期选择框
        public SingleLiveEvent showDateDialogEvent = new SingleLiveEvent<>();
        //提交的实体json
        public SingleLiveEvent<String> entityJsonEvent = new SingleLiveEvent<>();
    }

    public FormViewModel(@NonNull Application application) {
        super(application);
        // The spinner shows the key and stores the value, so choosing the first entry sets sex to
        // "1".
        sexItemDatas.add(new SexItem("男", "1"));
        sexItemDatas.add(new SexItem("女", "0"));
    }

    /**
     * 页面传入的实体（修改表单），没有则是新的表单
     */
    public void setFormEntity(FormEntity formEntity) {
        // Only the first call takes effect; later calls return early and keep the record and title
        // already set.
        if (entity != null) {
            return;
        }
        titleText.set(formEntity == null ? "表单提交" : "表单编辑");
        // Null means a new form: a fresh FormEntity is created and the title reads as submit
        // instead of edit.
        entity = formEntity == null ? new FormEntity() : formEntity;
    }

    //性别选择
    public BindingCommand<IKeyAndValue> onSexSelectorCommand = new BindingCommand<>(new BindingConsumer<IKeyAndValue>() {
        @Override
        public void call(IKeyAndValue iKeyAndValue) {
            // Stores the chosen item's value, not its visible label.
            entity.setSex(iKeyAndValue.getValue());
        }
    });
    //出生日期点击
    public BindingCommand onBirClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.showDateDialogEvent.call();
        }
    });
    //婚姻状况开关
    public BindingCommand<Boolean> onMarryCheckedChangeCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean isChecked) {
            entity.setMarry(isChecked);
        }
    });
    //提交
    public BindingCommand onCmtClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A new Gson is built per click, and the JSON reflects whatever entity holds at that
            // moment.
            uc.entityJsonEvent.setValue(new Gson().toJson(entity));
        }
    });

    /**
     * 选好的生日写进实体，刷新界面
     */
    public void setBir(int year, int month, int dayOfMonth) {
        // month arrives zero-based, so an index of 0 is written as month 1; day and year are used
        // unchanged.
        entity.setBir(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
        // notifyChange tells the bindings on entity to refresh, so the layout shows the new
        // birthday.
        entity.notifyChange();
    }

    /**
     * Fixed label/value pair for the gender spinner: getKey is the text shown, getValue the code
     * stored.
     */
    private static class SexItem implements IKeyAndValue {
        private final String key;
        private final String value;

        SexItem(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public String getKey() {
            return key;
        }

        @Override
        public String getValue() {
            return value;
        }
    }
}
