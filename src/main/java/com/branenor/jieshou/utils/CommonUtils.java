/*
 * Static helpers for converting dp to pixels, reading the screen height and the app version name,
 * and measuring or emptying the internal and external cache directories. The cache methods walk
 * each directory tree recursively through getFolderSize and deleteDir.
 */
package com.branenor.jieshou.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import java.io.File;
import java.util.Locale;

public class CommonUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10dp at density 2.625 is
        // 26.25, plus 0.5 gives 26.75, which casts to 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int Dp2Px(float dp) {
        // Same rounding, but based on the system resources, so no Context is needed.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 屏幕高度 (dp)
     */
    public static int getAndroiodScreenHeight(Context context) {
        return context.getResources().getConfiguration().screenHeightDp;
    }

    public static String getVersionName(Context context) {
        try {
            // A NameNotFoundException is caught, and the method then returns an empty string
            // instead of throwing.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 缓存大小 (内部缓存和外部缓存)
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        // Units switch at each 1024: 1536 bytes reports 1.50KB and 3145728 reports 3.00MB.
        // Locale.US keeps the decimal separator a dot.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024f);
        }
        return String.format(Locale.US, "%.2fMB", size / 1024f / 1024f);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        // A null or missing directory, such as an unavailable external cache, counts as zero
        // bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        // listFiles returns null when the directory can't be listed, and that case also counts as
        // zero.
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    /**
     * Deletes everything below dir, children before their parent, so each folder is already empty
     * when its own delete runs; dir itself is kept.
     */
    private static void deleteDir(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File f : files) {
                deleteDir(f);
                f.delete();
            }
        }
    }
}
