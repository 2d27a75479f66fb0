/*
 * Holds one post record for a feed: poster details (user_name, user_pic, rol_type, dep_name,
 * shop_name), the post itself (wpg_id, wpg_user_id, memo, URL, add time), counts of likes,
 * comments and forwards, an is_liked flag, a list of PhotoInfo images and two comments flattened
 * into data_comment_one_* and data_comment_two_* fields. Like the other beans it extends BaseBean
 * and only stores Strings and one list through plain getters and setters.
 */
package com.valvolia.rc.bean;

import java.util.ArrayList;

public class MainGuideBean extends BaseBean{


    private String wpg_forward_count;
    private String data_like_name;
    /**
     * The two comments are fixed field sets rather than a list, so there is no slot for a third;
     * each set has its own level, content and user name, and the second set stays null unless
     * assigned.
     */
    private String data_comment_one_level;
    private String data_comment_one_content;
    private String data_comment_one_use_name;
    private String data_comment_two_level;
    private String data_comment_two_content;
    private String data_comment_two_use_name;
    /**
     * The getter returns this list itself and the setter keeps the caller's list by reference, so
     * changes on either side are shared; it is null until assigned.
     */
    private ArrayList<PhotoInfo> photoInfo;
    /**
     * wpg_id and wpg_user_id are stored apart from the poster's name and picture fields; no setter
     * keeps these values consistent with one another.
     */
    private String wpg_id;
    private String wpg_user_id;

    public String getRol_type() {
        return rol_type;
    }

    public void setRol_type(String rol_type) {
        this.rol_type = rol_type;
    }

    /**
     * Declared between accessors, as are user_name through wpg_comment_count further down; Java
     * member order has no effect, so these scattered declarations behave like any others.
     */
    private String rol_type;
    /**部门*/
    private String  dep_name;
    /**分享门店*/
    private String shop_name;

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
    public String getWpg_forward_count() {
        return wpg_forward_count;
    }

    public void setWpg_forward_count(String wpg_forward_count) {
        this.wpg_forward_count = wpg_forward_count;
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



    public ArrayList<PhotoInfo> getPhotoInfo() {
        return photoInfo;
    }

    public void setPhotoInfo(ArrayList<PhotoInfo> photoInfo) {
        this.photoInfo = photoInfo;
    }

    public String getWpg_id() {
        return wpg_id;
    }

    public void setWpg_id(String wpg_id) {
        this.wpg_id = wpg_id;
    }

    public String getWpg_user_id() {
        return wpg_user_id;
    }

    public void setWpg_user_id(String wpg_user_id) {
        this.wpg_user_id = wpg_user_id;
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

    public String getWpg_add_time() {
        return wpg_add_time;
    }

    public void setWpg_add_time(String wpg_add_time) {
        this.wpg_add_time = wpg_add_time;
    }

    public String getWpg_memo() {
        return wpg_memo;
    }

    public void setWpg_memo(String wpg_memo) {
        this.wpg_memo = wpg_memo;
    }

    public String getWpg_url() {
        return wpg_url;
    }

    public void setWpg_url(String wpg_url) {
        this.wpg_url = wpg_url;
    }

    public String getWpg_liked_count() {
        return wpg_liked_count;
    }

    public void setWpg_liked_count(String wpg_liked_count) {
        this.wpg_liked_count = wpg_liked_count;
    }

    public String getWpg_comment_count() {
        return wpg_comment_count;
    }

    public void setWpg_comment_count(String wpg_comment_count) {
        this.wpg_comment_count = wpg_comment_count;
    }

    private String   user_name;
    private String  user_pic;
    private String  wpg_add_time;
    private String   wpg_memo;
    private String   wpg_url;
    /**
     * Counts are text: "0" and "" are different values and nothing here converts or defaults them,
     * so callers must parse before adding or comparing.
     */
    private String   wpg_liked_count;
    private String   wpg_comment_count;

    public String getIs_liked() {
        return is_liked;
    }

    public void setIs_liked(String is_liked) {
        this.is_liked = is_liked;
    }

    /**
     * A String, not a boolean, and null if never assigned, so readers must test for both null and
     * the expected text.
     */
    private String  is_liked;
}
