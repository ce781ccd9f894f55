/*
 * Wraps one int, hash_collect, read through a getter; ShortVideoCollectEvent carries it.
 */
package com.branenor.jieshou.entity;

public class SetCollectEntity {

    private int hash_collect;

    public int getHash_collect() {
        return hash_collect;
    }
}
