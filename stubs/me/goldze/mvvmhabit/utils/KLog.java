package me.goldze.mvvmhabit.utils;

import android.util.Log;

/**
 * Stand-in for MVVMHabit's KLog: logging through android.util.Log.
 */
public final class KLog {
    private static final String TAG = "KLog";

    /**
     * Always logs; KLog logs only after init(true).
     */
    public static void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
