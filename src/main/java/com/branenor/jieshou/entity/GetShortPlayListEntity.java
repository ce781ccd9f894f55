/*
 * List item with getter-only id, title, thumb, date and a nested UserInfoBean, plus two booleans
 * select and showCb that callers toggle through setters; both start false and nothing here ties
 * them to each other, so one can be true while the other is false.
 */
package com.branenor.jieshou.entity;

public class GetShortPlayListEntity {

    private int id;
    private String title;
    private String thumb;
    private String date;
    private UserInfoBean user_info;
    private boolean select;
    private boolean showCb;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getDate() {
        return date;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isShowCb() {
        return showCb;
    }

    public void setShowCb(boolean showCb) {
        this.showCb = showCb;
    }

    /**
     * Nested author type holding only a nickname.
     */
    public static class UserInfoBean {

        private String nickname;

        public String getNickname() {
            return nickname;
        }
    }
}
