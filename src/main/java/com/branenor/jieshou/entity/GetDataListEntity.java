/*
 * Serializable list item that combines getter-only fields (id, video_id, title, thumb, duration,
 * play_num, sequel, label_formatter) with local state: position, select and showCb, which change
 * only through their setters. None of those fields is transient, so the local state is serialized
 * along with the rest, and label_formatter must hold a serializable list for that to succeed.
 */
package com.branenor.jieshou.entity;

import java.io.Serializable;
import java.util.List;

public class GetDataListEntity implements Serializable {

    private int id;
    private int video_id;
    private String title;
    private String thumb;
    private String duration;
    private int play_num;
    private String sequel;
    private List<String> label_formatter;
    /**
     * position has a setter but no getter, so nothing in this class reads it back.
     */
    private int position;
    private boolean select;
    private boolean showCb;

    public int getId() {
        return id;
    }

    public int getVideo_id() {
        return video_id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getDuration() {
        return duration;
    }

    public int getPlay_num() {
        return play_num;
    }

    public String getSequel() {
        return sequel;
    }

    public List<String> getLabel_formatter() {
        return label_formatter;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isShowCb() {
        return showCb;
    }

    public void setShowCb(boolean showCb) {
        this.showCb = showCb;
    }
}
