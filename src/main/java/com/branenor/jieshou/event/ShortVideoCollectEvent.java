/*
 * Holds a SetCollectEntity and an int id from the constructor, which takes the entity first and
 * the id second, the reverse of SetAttentionEvent; it has no getters.
 */
package com.branenor.jieshou.event;

import com.branenor.jieshou.entity.SetCollectEntity;

public class ShortVideoCollectEvent {

    private SetCollectEntity setCollectEntity;
    private int id;

    public ShortVideoCollectEvent(SetCollectEntity setCollectEntity, int id) {
        this.setCollectEntity = setCollectEntity;
        this.id = id;
    }
}
