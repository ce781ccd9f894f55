/*
 * Read-only user summary: int id plus nickname, avatar and signature strings, with getters only
 * and no assignments in the class.
 */
package com.branenor.jieshou.entity;

public class GetUserAttentionEntity {

    private int id;
    private String nickname;
    private String avatar;
    private String signature;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSignature() {
        return signature;
    }
}
