package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Stand-in for MVVMHabit's view binding adapters: a view's click and long click run a command.
 */
public final class ViewAdapter {
    private static final long CLICK_INTERVAL_MS = 1000;

    private ViewAdapter() {
    }

    /** Clicks run clickCommand; with isThrottleFirst, a click within a second of the last one run is ignored. */
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        if (clickCommand == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long lastRun = -CLICK_INTERVAL_MS;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (isThrottleFirst && now - lastRun < CLICK_INTERVAL_MS) {
                    return;
                }
                lastRun = now;
                clickCommand.execute();
            }
        });
    }

    public static void onLongClickCommand(View view, final BindingCommand clickCommand) {
        if (clickCommand == null) {
            view.setOnLongClickListener(null);
            return;
        }
        view.setOnLongClickListener(v -> {
            clickCommand.execute();
            return true;
        });
    }
}
