/*
 * Wraps one int, hash_attention, read through a getter; SetAttentionEvent carries it.
 */
package com.branenor.jieshou.entity;

public class SetAttentionEntity {

    private int hash_attention;

    public int getHash_attention() {
        return hash_attention;
    }
}
