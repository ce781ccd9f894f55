/*
 * Serializable profile record with int id and count, six strings (name, avatar, thumb, birthday,
 * area, blurb) and a list of GetDataListEntity items; it is the type of the anchor field in
 * CommentaryVideoDetailEntity. Java serialization covers list only if the list object itself is
 * serializable; its elements, GetDataListEntity, implement Serializable.
 */
package com.branenor.jieshou.entity;

import java.io.Serializable;
import java.util.List;

public class GetCommentaryActorListEntity implements Serializable {

    private int id;
    private String name;
    private String avatar;
    private String thumb;
    private String birthday;
    private String area;
    private String blurb;
    /**
     * count is stored separately and is not derived from list.size() here.
     */
    private int count;
    private List<GetDataListEntity> list;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getThumb() {
        return thumb;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getArea() {
        return area;
    }

    public String getBlurb() {
        return blurb;
    }

    public int getCount() {
        return count;
    }

    public List<GetDataListEntity> getList() {
        return list;
    }
}
