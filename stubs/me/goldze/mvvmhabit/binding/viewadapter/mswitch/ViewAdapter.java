package me.goldze.mvvmhabit.binding.viewadapter.mswitch;

import android.widget.Switch;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Stand-in for MVVMHabit's Switch binding adapters: the checked state, and a command told each change.
 */
public final class ViewAdapter {

    private ViewAdapter() {
    }

    public static void setSwitchState(Switch mSwitch, boolean switchState) {
        mSwitch.setChecked(switchState);
    }

    public static void onCheckedChangeCommand(Switch mSwitch, final BindingCommand<Boolean> changeListener) {
        if (changeListener == null) {
            mSwitch.setOnCheckedChangeListener(null);
            return;
        }
        mSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> changeListener.execute(isChecked));
    }
}
