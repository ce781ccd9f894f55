package com.branenor.jieshou.entity;

public class GetUserAttentionEntity {

    private String nickname;
    private String avatar;
    private String signature;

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
