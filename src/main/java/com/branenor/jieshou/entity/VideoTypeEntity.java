/*
 * Two-level category tree: each VideoTypeEntity has an id, name and list of ChildBean entries, and
 * both levels carry their own select flag. Setting select on a parent does not change its children
 * or the reverse, so any rule such as one selected child per parent has to be kept by the caller.
 */
package com.branenor.jieshou.entity;

import java.util.List;

public class VideoTypeEntity {

    private int id;
    private String name;
    private boolean select;
    private List<ChildBean> child;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    public static class ChildBean {

        private int id;
        private String name;
        private boolean select;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
