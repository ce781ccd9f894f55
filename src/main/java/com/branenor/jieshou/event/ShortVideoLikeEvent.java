/*
 * Immutable event pairing a SetPraiseEntity with an int id; like ShortVideoCollectEvent it takes
 * the entity first, but it also has getters for both.
 */
package com.branenor.jieshou.event;

import com.branenor.jieshou.entity.SetPraiseEntity;

public class ShortVideoLikeEvent {

    private SetPraiseEntity setPraiseEntity;
    private int id;

    public ShortVideoLikeEvent(SetPraiseEntity setPraiseEntity, int id) {
        this.setPraiseEntity = setPraiseEntity;
        this.id = id;
    }

    public SetPraiseEntity getSetPraiseEntity() {
        return setPraiseEntity;
    }

    public int getId() {
        return id;
    }
}
