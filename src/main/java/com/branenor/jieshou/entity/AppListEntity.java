/*
 * Plain holder for four String values (name, dsc, downloadNum, icon), each with a getter and
 * setter that store and return the field unchanged; downloadNum is kept as a String, so callers
 * get no numeric parsing or range check here.
 */
package com.branenor.jieshou.entity;

public class AppListEntity {

    private String name;
    private String dsc;
    private String downloadNum;
    private String icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDsc() {
        return dsc;
    }

    public void setDsc(String dsc) {
        this.dsc = dsc;
    }

    public String getDownloadNum() {
        return downloadNum;
    }

    public void setDownloadNum(String downloadNum) {
        this.downloadNum = downloadNum;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
