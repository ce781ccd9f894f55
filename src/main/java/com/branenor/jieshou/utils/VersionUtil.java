/*
 * Reads manifest meta-data and the version name of the app reached through
 * AppApplication.getInstance().
 */
package com.branenor.jieshou.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.branenor.jieshou.app.AppApplication;

public class VersionUtil {

    /**
     * AndroidManifest.xml 里 application 的 meta-data (如渠道号 JZEV)
     */
    public static String getAppMetaData(String key) {
        try {
            AppApplication app = AppApplication.getInstance();
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(key);
            // Any value type is turned into text with String.valueOf, so an integer 7 gives "7"; a
            // missing bundle, a missing key or an unknown package gives an empty string.
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getVersion() {
        return CommonUtils.getVersionName(AppApplication.getInstance());
    }
}
