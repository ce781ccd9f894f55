/*
 * Read-only item with an int id and name, sub and thumb strings, exposed through getters only.
 */
package com.branenor.jieshou.entity;

public class VideoListEntity {

    private int id;
    private String name;
    private String sub;
    private String thumb;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSub() {
        return sub;
    }

    public String getThumb() {
        return thumb;
    }
}
