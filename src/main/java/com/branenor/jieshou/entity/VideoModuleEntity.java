/*
 * Read-only record of an int id plus name and theme strings.
 */
package com.branenor.jieshou.entity;

public class VideoModuleEntity {

    private int id;
    private String name;
    private String theme;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTheme() {
        return theme;
    }
}
