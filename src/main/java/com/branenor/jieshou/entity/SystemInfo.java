/*
 * Flat record of sixteen public String fields, from imei and android_id to net_mode; there are no
 * methods, so callers read and write the fields directly and any of them may be null.
 */
package com.branenor.jieshou.entity;

public class SystemInfo {

    public String imei;
    public String imsi;
    public String iccid;
    public String android_id;
    public String mobile_model;
    public String mobile_brand;
    public String os;
    public String os_version;
    public String packageName;
    public String appname;
    public String screen;
    public String mobile_apn;
    public String ua;
    public String mip;
    public String net;
    public String net_mode;
}
