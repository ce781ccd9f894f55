/*
 * Detail record for one video: title, actors and rating strings, int counters, a list of label
 * strings, an anchor of type GetCommentaryActorListEntity, a list of VideoInfoBean records and two
 * play URL strings. Only praise, hash_praise and hash_collect have setters, so they are the only
 * fields a caller can change after the object is filled; everything else is read through getters
 * only. rating is a String, so no numeric parsing or range check happens here.
 */
package com.branenor.jieshou.entity;

import java.util.List;

public class CommentaryVideoDetailEntity {

    private int id;
    private String title;
    private String actors;
    private String rating;
    private int play_num;
    private int comments;
    private int praise;
    private int hash_praise;
    private int hash_collect;
    private List<String> label_formatter;
    private GetCommentaryActorListEntity anchor;
    private List<VideoInfoBean> video_info;
    private String man_play_url;
    private String female_play_url;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getActors() {
        return actors;
    }

    public String getRating() {
        return rating;
    }

    public int getPlay_num() {
        return play_num;
    }

    public int getComments() {
        return comments;
    }

    public int getPraise() {
        return praise;
    }

    /**
     * Changes only this local object; nothing in the class sends the new value anywhere, so any
     * other copy of the same record keeps its old praise.
     */
    public void setPraise(int praise) {
        this.praise = praise;
    }

    public int getHash_praise() {
        return hash_praise;
    }

    public void setHash_praise(int hash_praise) {
        this.hash_praise = hash_praise;
    }

    public int getHash_collect() {
        return hash_collect;
    }

    public void setHash_collect(int hash_collect) {
        this.hash_collect = hash_collect;
    }

    public List<String> getLabel_formatter() {
        return label_formatter;
    }

    public GetCommentaryActorListEntity getAnchor() {
        return anchor;
    }

    public List<VideoInfoBean> getVideo_info() {
        return video_info;
    }

    public String getMan_play_url() {
        return man_play_url;
    }

    public String getFemale_play_url() {
        return female_play_url;
    }

    /**
     * Entry of video_info; all six fields are Strings, including pub_date, so no date parsing or
     * validation happens in this class.
     */
    public static class VideoInfoBean {

        private String title;
        private String thumb;
        private String code;
        private String pub_date;
        private String director;
        private String producer;

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getCode() {
            return code;
        }

        public String getPub_date() {
            return pub_date;
        }

        public String getDirector() {
            return director;
        }

        public String getProducer() {
            return producer;
        }
    }
}
