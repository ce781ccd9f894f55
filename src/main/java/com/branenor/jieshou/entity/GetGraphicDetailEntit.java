/*
 * Detail record with id, title, actors and a graphic string, read through getters, plus three
 * ints, praise, hash_praise and hash_collect, whose setters let a caller update them in place. The
 * setters only store the value, with no range check and no link between praise and hash_praise.
 */
package com.branenor.jieshou.entity;

public class GetGraphicDetailEntit {

    private int id;
    private String title;
    private String actors;
    private String graphic;
    private int praise;
    private int hash_praise;
    private int hash_collect;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getActors() {
        return actors;
    }

    public String getGraphic() {
        return graphic;
    }

    public int getPraise() {
        return praise;
    }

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
}
