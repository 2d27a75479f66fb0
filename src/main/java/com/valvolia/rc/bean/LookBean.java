/*
 * Describes one shared post in a feed: the poster's id, name, picture, role, level, department and
 * shop, the post's content, URL, type and timestamps, counters for likes, opposes, comments and
 * forwards, an is_liked flag, comment_name, comment_time and comment_content fields, and a list of
 * PhotoInfo images. It extends BaseBean and only stores values; every getter returns its field as
 * set, and counts and flags are Strings that callers parse themselves.
 */
package com.valvolia.rc.bean;

import java.util.ArrayList;

public class LookBean extends BaseBean{

    private String share_id;
    private String user_id;
    private String share_type;
    private String share_type_value;
    private String shop_code;
    /**
     * share_add_time and share_add_date are two separate fields with no link between them; setting
     * one leaves the other unchanged.
     */
    private String share_add_time;
    private String share_content;
    /**
     * Counters are text: a value like "12" must be parsed before arithmetic, and an empty or null
     * value has to be handled by the caller, since nothing here defaults it to "0".
     */
    private String share_liked_count;
    private String share_oppose_count;
    private String share_comment_count;
    private String share_forward_count;
    private String share_state;
    private String share_add_date;
    private String level_id;
    private String user_name;
    private String user_pic;
    private String rol_type;
    private String dep_name;
    private String shop_name;
    /**
     * A String rather than a boolean, so checks must compare text, and it is null when the field
     * was never assigned.
     */
    private String is_liked;
    private String share_url;
    /**
     * Kept apart from shop_name; the two are filled and read independently, so code that shows a
     * post's shop must pick which one it means.
     */
    private String share_shop_name;

    public String getWp_id() {
        return wp_id;
    }

    public void setWp_id(String wp_id) {
        this.wp_id = wp_id;
    }

    /**
     * Declared after its accessors; member order does not change behaviour.
     */
    private String wp_id;

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_shop_name() {
        return share_shop_name;
    }

    public void setShare_shop_name(String share_shop_name) {
        this.share_shop_name = share_shop_name;
    }

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public String getComment_name() {
        return comment_name;
    }

    public void setComment_name(String comment_name) {
        this.comment_name = comment_name;
    }

    public String getComment_time() {
        return comment_time;
    }

    public void setComment_time(String comment_time) {
        this.comment_time = comment_time;
    }

    public String getComment_content() {
        return comment_content;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    /**
     * A separate field from share_comment_count: updating one never updates the other, so they can
     * hold different numbers.
     */
    private String comment_count;
    private String comment_name;
    private String comment_time;
    private String comment_content;
    private ArrayList<PhotoInfo> imgList;

    /**
     * Returns the stored list itself, not a copy: adding or removing PhotoInfo items through the
     * result changes this bean, and the result is null if no list was ever set.
     */
    public ArrayList<PhotoInfo> getImgList() {
        return imgList;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * here as well.
     */
    public void setImgList(ArrayList<PhotoInfo> imgList) {
        this.imgList = imgList;
    }

    public String getShare_id() {
        return share_id;
    }

    public void setShare_id(String share_id) {
        this.share_id = share_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getShare_type() {
        return share_type;
    }

    public void setShare_type(String share_type) {
        this.share_type = share_type;
    }

    public String getShare_type_value() {
        return share_type_value;
    }

    public void setShare_type_value(String share_type_value) {
        this.share_type_value = share_type_value;
    }

    public String getShop_code() {
        return shop_code;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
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

    public String getShare_liked_count() {
        return share_liked_count;
    }

    public void setShare_liked_count(String share_liked_count) {
        this.share_liked_count = share_liked_count;
    }

    public String getShare_oppose_count() {
        return share_oppose_count;
    }

    public void setShare_oppose_count(String share_oppose_count) {
        this.share_oppose_count = share_oppose_count;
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

    public String getShare_state() {
        return share_state;
    }

    public void setShare_state(String share_state) {
        this.share_state = share_state;
    }

    public String getShare_add_date() {
        return share_add_date;
    }

    public void setShare_add_date(String share_add_date) {
        this.share_add_date = share_add_date;
    }

    public String getLevel_id() {
        return level_id;
    }

    public void setLevel_id(String level_id) {
        this.level_id = level_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_pic() {
        return user_pic;
    }

    public void setUser_pic(String user_pic) {
        this.user_pic = user_pic;
    }

    public String getRol_type() {
        return rol_type;
    }

    public void setRol_type(String rol_type) {
        this.rol_type = rol_type;
    }

    public String getDep_name() {
        return dep_name;
    }

    public void setDep_name(String dep_name) {
        this.dep_name = dep_name;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getIs_liked() {
        return is_liked;
    }

    public void setIs_liked(String is_liked) {
        this.is_liked = is_liked;
    }
}
