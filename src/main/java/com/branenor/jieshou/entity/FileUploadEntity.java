/*
 * Carries a single url String, exposed through a getter only and never assigned here.
 */
package com.branenor.jieshou.entity;

public class FileUploadEntity {

    private String url;

    public String getUrl() {
        return url;
    }
}
