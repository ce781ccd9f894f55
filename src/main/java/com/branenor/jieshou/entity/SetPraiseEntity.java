/*
 * Wraps one int, hash_praise, read through a getter; ShortVideoLikeEvent carries it.
 */
package com.branenor.jieshou.entity;

public class SetPraiseEntity {

    private int hash_praise;

    public int getHash_praise() {
        return hash_praise;
    }
}
