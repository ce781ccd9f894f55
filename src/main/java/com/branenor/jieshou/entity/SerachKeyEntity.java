/*
 * Mutable keyword entry with a String keyword, a String position and an int color, each with a
 * plain getter and setter; position is a String here, unlike the int position in
 * GetDataListEntity.
 */
package com.branenor.jieshou.entity;

public class SerachKeyEntity {

    private String keyword;
    private String position;
    private int color;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
