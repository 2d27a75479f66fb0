/*
 * Holds one record as plain fields: eleven Strings and a list of PhotoInfo entries, each reached
 * through a getter and setter pair that returns or replaces the stored value as is. The field
 * names match the keys in the comment above, including the nested photoInfo array. Nothing is
 * validated or converted, and every field stays null until its setter runs.
 */
package com.valvolia.rc.bean;

import java.util.ArrayList;

public class TheWaitingThinkingStoreDetailsTwoBean extends BaseBean{

    /**
     * zxuser_id
     * url
     * detail_new
     * task_detail_id
     * can_check
     * task_state
     * result_pic
     * task_id
     * task_result1
     * liked_count
     * comment_count
     * "photoInfo":[{"url":"图片完整路径","pictuer_id":"图片ID"}
     */

    private String zxuser_id;
    private String url;
    private String detail_new;
    private String task_detail_id;
    /**
     * can_check and task_state are free text, and no allowed set of values is enforced here, so
     * any comparison must match the exact string stored.
     */
    private String can_check;
    private String task_state;
    private String result_pic;
    private String task_id;
    private String task_result1;
    /**
     * liked_count and comment_count are Strings, so a caller doing arithmetic must parse them
     * first; a count of "12" comes back as text.
     */
    private String liked_count;
    private String comment_count;
    /**
     * The list is kept by reference: setPhotoInfo stores the caller's ArrayList and getPhotoInfo
     * returns that same object, so adding to the returned list also changes this bean's photos.
     */
    private ArrayList<PhotoInfo> photoInfo;

    public String getZxuser_id() {
        return zxuser_id;
    }

    public void setZxuser_id(String zxuser_id) {
        this.zxuser_id = zxuser_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDetail_new() {
        return detail_new;
    }

    public void setDetail_new(String detail_new) {
        this.detail_new = detail_new;
    }

    public String getTask_detail_id() {
        return task_detail_id;
    }

    public void setTask_detail_id(String task_detail_id) {
        this.task_detail_id = task_detail_id;
    }

    public String getCan_check() {
        return can_check;
    }

    public void setCan_check(String can_check) {
        this.can_check = can_check;
    }

    public String getTask_state() {
        return task_state;
    }

    public void setTask_state(String task_state) {
        this.task_state = task_state;
    }

    public String getResult_pic() {
        return result_pic;
    }

    public void setResult_pic(String result_pic) {
        this.result_pic = result_pic;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getTask_result1() {
        return task_result1;
    }

    public void setTask_result1(String task_result1) {
        this.task_result1 = task_result1;
    }

    public String getLiked_count() {
        return liked_count;
    }

    public void setLiked_count(String liked_count) {
        this.liked_count = liked_count;
    }

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public ArrayList<PhotoInfo> getPhotoInfo() {
        return photoInfo;
    }

    public void setPhotoInfo(ArrayList<PhotoInfo> photoInfo) {
        this.photoInfo = photoInfo;
    }
}
