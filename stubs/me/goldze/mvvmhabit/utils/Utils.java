package me.goldze.mvvmhabit.utils;

import android.content.Context;

/**
 * Stand-in for MVVMHabit's Utils: holds the application context for the other utilities.
 */
public final class Utils {
    private static Context context;

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            throw new NullPointerException("Utils.init(context) first");
        }
        return context;
    }
}
