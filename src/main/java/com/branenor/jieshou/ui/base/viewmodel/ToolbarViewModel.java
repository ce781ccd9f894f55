/*
 * Base view model for pages with the shared title bar. It holds the bar's text and visibility
 * state and turns the bar's three clicks into actions: back finishes the page, and the right text
 * and right icon call hooks that subclasses can override. Subclasses set titleText and change the
 * visibility fields; both right-side items start hidden.
 */
package com.branenor.jieshou.ui.base.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 带标题栏的ViewModel：layout_toolbar 绑定它（include 时传 viewModel.toolbarViewModel），返回键关闭页面
 */
public class ToolbarViewModel<M extends BaseModel> extends BaseViewModel<M> {
    //标题文字
    public ObservableField<String> titleText = new ObservableField<>("");
    //右边文字
    public ObservableField<String> rightText = new ObservableField<>("");
    //右边文字是否显示
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.GONE);
    //右边图标是否显示
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.GONE);
    //给 include 的标题栏用的（数据绑定不认泛型）
    public ToolbarViewModel toolbarViewModel;

    public ToolbarViewModel(@NonNull Application application) {
        this(application, null);
    }

    public ToolbarViewModel(@NonNull Application application, M model) {
        super(application, model);
        // Points at itself so a layout can reach the bar state through a field that is not
        // generic. The one-argument constructor also goes through here, so the field is always
        // set.
        toolbarViewModel = this;
    }

    //返回按钮的点击事件
    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // finish is the base view model's, so the back button closes whichever page hosts this
            // model.
            finish();
        }
    });

    //右边文字的点击事件
    public BindingCommand rightTextOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Delegates to the protected hook, which does nothing unless a subclass overrides it.
            rightTextOnClick();
        }
    });

    //右边图标的点击事件
    public BindingCommand rightIconOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightIconOnClick();
        }
    });

    /** 右边文字被点击，子类重写 */
    protected void rightTextOnClick() {
    }

    /** 右边图标被点击，子类重写 */
    protected void rightIconOnClick() {
    }
}
