/*
 * Holds an int id and a String token, both read-only through getters.
 */
package com.branenor.jieshou.entity;

public class InitAppEntity {

    private int id;
    private String token;

    public int getId() {
        return id;
    }

    public String getToken() {
        return token;
    }
}
