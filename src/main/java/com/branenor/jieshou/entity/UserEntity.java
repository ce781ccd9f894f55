/*
 * User profile with five public fields (nickname, avatar, int sex, mobile, signature) and three
 * private ints (fens, attention, praise) that are getter-only. Accessors are uneven: sex has a
 * setter but no getter and avatar a getter but no setter, so reading sex or writing avatar has to
 * use the public fields.
 */
package com.branenor.jieshou.entity;

public class UserEntity {

    public String nickname;
    public String avatar;
    public int sex;
    public String mobile;
    public String signature;
    private int fens;
    private int attention;
    private int praise;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSignature() {
        return signature;
    }

    public int getFens() {
        return fens;
    }

    public int getAttention() {
        return attention;
    }

    public int getPraise() {
        return praise;
    }
}
