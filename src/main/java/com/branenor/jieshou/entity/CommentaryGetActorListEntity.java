/*
 * A plain bean holding an int id, a name and a select flag, each with a getter and a setter and no
 * checks, so name may be null.
 */
package com.branenor.jieshou.entity;

public class CommentaryGetActorListEntity {

    private int id;
    private String name;
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
