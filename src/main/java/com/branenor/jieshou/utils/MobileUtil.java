/*
 * Collects the device's identifiers, model, OS, app label, screen size, carrier and active network
 * into a new SystemInfo on each call, and puts an empty string wherever a system service or active
 * network is absent.
 */
package com.branenor.jieshou.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.branenor.jieshou.entity.SystemInfo;

public class MobileUtil {

    /**
     * 设备信息，InitApp 时上报
     */
    public static SystemInfo getSystemInfo(Context context) {
        SystemInfo info = new SystemInfo();
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        info.android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // imei gets the Android ID rather than a telephony value, so both fields hold the same
        // string.
        info.imei = info.android_id;
        // getSimOperator gives the SIM operator code, not a subscriber id; a null TelephonyManager
        // leaves this field and mobile_apn empty.
        info.imsi = tm == null ? "" : tm.getSimOperator();
        info.iccid = "";
        info.mobile_model = Build.MODEL;
        info.mobile_brand = Build.BRAND;
        info.os = "android";
        info.os_version = Build.VERSION.RELEASE;
        info.packageName = context.getPackageName();
        info.appname = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        // Pixel size written as width*height, e.g. 1080*2340.
        info.screen = dm.widthPixels + "*" + dm.heightPixels;
        info.mobile_apn = tm == null ? "" : tm.getNetworkOperatorName();
        // Null when the http.agent property is unset.
        info.ua = System.getProperty("http.agent");
        info.mip = "";
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm == null ? null : cm.getActiveNetworkInfo();
        info.net = network == null ? "" : network.getTypeName();
        info.net_mode = network == null ? "" : network.getSubtypeName();
        return info;
    }
}
