/*
 * Four-field record filled by its only constructor and changeable afterwards through setters;
 * getters return the stored values unchanged.
 */
package com.evretra.a101memberappver2.models;

public class mTable1 {

    /**
     * The fields declared below have no initializers, so the assignments here are their only
     * values until a setter runs.
     */
    public mTable1(int id, String title, String msg, String img_url) {
        this.id = id;
        this.title = title;
        this.msg = msg;
        this.img_url = img_url;
    }

    private int id;

    private String title;

    private String msg;

    private String img_url;


    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getMsg() {
        return msg;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
