/*
 * Same fields as InitAppEntity: an int id and a String token, getters only.
 */
package com.branenor.jieshou.entity;

public class LoginEntity {

    private int id;
    private String token;

    public int getId() {
        return id;
    }

    public String getToken() {
        return token;
    }
}
