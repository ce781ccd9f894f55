/*
 * Same fields as GetUserAttentionEntity plus an int hash_attention that, unlike the others, has a
 * setter, so a caller can change it in place without replacing the object.
 */
package com.branenor.jieshou.entity;

public class GetUserFansEntity {

    private int id;
    private String nickname;
    private String avatar;
    private String signature;
    private int hash_attention;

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

    public int getHash_attention() {
        return hash_attention;
    }

    public void setHash_attention(int hash_attention) {
        this.hash_attention = hash_attention;
    }
}
