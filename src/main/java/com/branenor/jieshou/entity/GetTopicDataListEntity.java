/*
 * Groups a list of GetDataListEntity records under an int id and a name; video_list is null until
 * filled from outside the class.
 */
package com.branenor.jieshou.entity;

import java.util.List;

public class GetTopicDataListEntity {

    private int id;
    private String name;
    private List<GetDataListEntity> video_list;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<GetDataListEntity> getVideo_list() {
        return video_list;
    }
}
