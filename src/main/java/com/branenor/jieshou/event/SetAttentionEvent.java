/*
 * Immutable event pairing an int id with a SetAttentionEntity; both are set in the constructor, id
 * first, and only read afterwards.
 */
package com.branenor.jieshou.event;

import com.branenor.jieshou.entity.SetAttentionEntity;

public class SetAttentionEvent {

    private int id;
    private SetAttentionEntity setAttentionEntity;

    public SetAttentionEvent(int id, SetAttentionEntity setAttentionEntity) {
        this.id = id;
        this.setAttentionEntity = setAttentionEntity;
    }

    public int getId() {
        return id;
    }

    public SetAttentionEntity getSetAttentionEntity() {
        return setAttentionEntity;
    }
}
