/*
 * Header row for a multi-type list. It holds no data of its own and only offers a click command
 * that shows a fixed short toast.
 */
package com.branenor.jieshou.ui.rv_multi;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MultiRecycleHeadViewModel extends MultiItemViewModel {


    /**
     * Accepts any BaseViewModel as its owner, because nothing here reads from the owner.
     */
    public MultiRecycleHeadViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel);
    }
    //条目点击事件
    public BindingCommand itemClick= new BindingCommand(new BindingAction() {
        @Override
        public void  call() {
            ToastUtils.showShort("\u6211\u662f\u5934\u5e03\u5c40");
        }
    });


}
