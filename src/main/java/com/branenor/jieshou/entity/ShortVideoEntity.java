/*
 * Serializable short-video record: getter-only id, user_id, title, thumb, play_url and user_info,
 * plus four ints (praise, hash_praise, hash_collect, hash_attention) with setters so a caller can
 * update them in place. The setters only store values; they don't check ranges or keep praise and
 * hash_praise consistent with each other.
 */
package com.branenor.jieshou.entity;

import java.io.Serializable;

public class ShortVideoEntity implements Serializable {

    private int id;
    private int user_id;
    private String title;
    private String thumb;
    private String play_url;
    private int praise;
    private int hash_praise;
    private int hash_collect;
    private int hash_attention;
    private UserInfoBean user_info;

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getPlay_url() {
        return play_url;
    }

    public int getPraise() {
        return praise;
    }

    public void setPraise(int praise) {
        this.praise = praise;
    }

    public int getHash_praise() {
        return hash_praise;
    }

    public void setHash_praise(int hash_praise) {
        this.hash_praise = hash_praise;
    }

    public int getHash_collect() {
        return hash_collect;
    }

    public void setHash_collect(int hash_collect) {
        this.hash_collect = hash_collect;
    }

    public int getHash_attention() {
        return hash_attention;
    }

    public void setHash_attention(int hash_attention) {
        this.hash_attention = hash_attention;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    /**
     * Must implement Serializable too: serializing a ShortVideoEntity also writes user_info, and a
     * non-serializable object in that field would make it throw NotSerializableException.
     */
    public static class UserInfoBean implements Serializable {

        private String nickname;

        public String getNickname() {
            return nickname;
        }
    }
}
