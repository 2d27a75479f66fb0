/*
 * Holds one share entry as flat text properties: its id and URL, the author name and picture,
 * content and add time, the liked, forward, download and comment counts, is_liked, two preview
 * comment slots and a photo list. Every scalar is a String, so counts must be parsed before any
 * arithmetic, and is_liked is compared as text rather than tested as a boolean. Accessors only
 * read and write their own fields with no cross-checks, so nothing keeps share_comment_count
 * consistent with the preview slots.
 */
package com.valvolia.rc.bean;

import java.util.ArrayList;

/**
 * 导购圈实体
 */

public class SalesGuideBean extends BaseBean {

    private String share_id;
    private String share_url;
    /**
     * To change a count, a caller must parse it, adjust the number and store a new String through
     * the setter. Integer.parseInt throws NumberFormatException on a null or non-numeric value, so
     * such values must be handled first.
     */
    private String share_liked_count;
    private String share_forward_count;
    private String share_download_count;
    /**
     * A String rather than a boolean; whatever encoding it uses is decided by whoever fills this
     * bean.
     */
    private String is_liked;
    private String user_name;
    private String user_pic;
    private String share_content;
    private String share_add_time;
    /**
     * data_like_name is a single String; no list of names is kept here.
     */
    private String data_like_name;
    /**
     * Two fixed preview slots, one and two, each with a level, content and user name. A third
     * comment has no slot, and slot two may be filled while slot one is null because every setter
     * is independent.
     */
    private String data_comment_one_level;
    private String data_comment_one_content;
    private String data_comment_one_use_name;
    private String data_comment_two_level;
    private String data_comment_two_content;
    private String data_comment_two_use_name;
    /**
     * Stored separately from the two slots above and not derived from them, so it need not match
     * how many slots are filled.
     */
    private String share_comment_count;
    private String user_id;
    private String sale_date;

    /**
     * Null until setPhotoInfo is called.
     */
    private ArrayList<PhotoInfo> photoInfo; // 图片信息

    public String getShare_download_count() {
        return share_download_count;
    }

    public void setShare_download_count(String share_download_count) {
        this.share_download_count = share_download_count;
    }

    public String getSale_date() {
        return sale_date;
    }

    public void setSale_date(String sale_date) {
        this.sale_date = sale_date;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getShare_id() {
        return share_id;
    }

    public void setShare_id(String share_id) {
        this.share_id = share_id;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_liked_count() {
        return share_liked_count;
    }

    public void setShare_liked_count(String share_liked_count) {
        this.share_liked_count = share_liked_count;
    }

    public String getShare_comment_count() {
        return share_comment_count;
    }

    public void setShare_comment_count(String share_comment_count) {
        this.share_comment_count = share_comment_count;
    }

    public String getShare_forward_count() {
        return share_forward_count;
    }

    public void setShare_forward_count(String share_forward_count) {
        this.share_forward_count = share_forward_count;
    }

    public String getIs_liked() {
        return is_liked;
    }

    public void setIs_liked(String is_liked) {
        this.is_liked = is_liked;
    }

    public String getData_like_name() {
        return data_like_name;
    }

    public void setData_like_name(String data_like_name) {
        this.data_like_name = data_like_name;
    }

    public String getData_comment_one_level() {
        return data_comment_one_level;
    }

    public void setData_comment_one_level(String data_comment_one_level) {
        this.data_comment_one_level = data_comment_one_level;
    }

    public String getData_comment_one_content() {
        return data_comment_one_content;
    }

    public void setData_comment_one_content(String data_comment_one_content) {
        this.data_comment_one_content = data_comment_one_content;
    }

    public String getData_comment_one_use_name() {
        return data_comment_one_use_name;
    }

    public void setData_comment_one_use_name(String data_comment_one_use_name) {
        this.data_comment_one_use_name = data_comment_one_use_name;
    }

    public String getData_comment_two_level() {
        return data_comment_two_level;
    }

    public void setData_comment_two_level(String data_comment_two_level) {
        this.data_comment_two_level = data_comment_two_level;
    }

    public String getData_comment_two_content() {
        return data_comment_two_content;
    }

    public void setData_comment_two_content(String data_comment_two_content) {
        this.data_comment_two_content = data_comment_two_content;
    }

    public String getData_comment_two_use_name() {
        return data_comment_two_use_name;
    }

    public void setData_comment_two_use_name(String data_comment_two_use_name) {
        this.data_comment_two_use_name = data_comment_two_use_name;
    }

    public String getUser_pic() {
        return user_pic;
    }

    public void setUser_pic(String user_pic) {
        this.user_pic = user_pic;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getShare_add_time() {
        return share_add_time;
    }

    public void setShare_add_time(String share_add_time) {
        this.share_add_time = share_add_time;
    }

    public String getShare_content() {
        return share_content;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    /**
     * Stores the given list by reference; later changes the caller makes to it show through
     * getPhotoInfo.
     */
    public void setPhotoInfo(ArrayList<PhotoInfo> photoInfo) {
        this.photoInfo = photoInfo;
    }

    /**
     * Returns the stored list itself, so edits made through it change this bean.
     */
    public ArrayList<PhotoInfo> getPhotoInfo() {
        return photoInfo;
    }

}
