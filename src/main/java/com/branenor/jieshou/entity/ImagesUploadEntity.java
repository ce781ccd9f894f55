/*
 * Same shape as FileUploadEntity: one url String with a getter only.
 */
package com.branenor.jieshou.entity;

public class ImagesUploadEntity {

    private String url;

    public String getUrl() {
        return url;
    }
}
