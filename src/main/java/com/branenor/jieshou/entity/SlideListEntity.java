/*
 * Holds thumb behind a getter and target as a public field with no getter.
 */
package com.branenor.jieshou.entity;

public class SlideListEntity {

    private String thumb;
    public String target;

    public String getThumb() {
        return thumb;
    }
}
