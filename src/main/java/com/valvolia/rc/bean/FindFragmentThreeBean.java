/*
 * Holds one shared post as a bean extending BaseBean, filled through setters and read back through
 * getters with no logic between them. Apart from the photo list, every field is a String,
 * including the liked, comment, download and forward counts and the is_liked flag. Callers
 * therefore parse or compare text themselves and get null for any field never set. Comment data is
 * flattened into two fixed slots, each with its own level, content and user-name fields, and the
 * photo list is stored and returned by reference.
 */
package com.valvolia.rc.bean;

import java.util.ArrayList;

public class FindFragmentThreeBean extends BaseBean {

    private String share_add_date;
    /**
     * The five share_score fields are independent strings; nothing here ties them together or
     * checks that they are set as a group.
     */
    private String share_score_type;
    private String share_score_value;
    private String share_score_reason;
    private String share_score_user;
    private String share_score_time;
    private String share_shop_name;
    private String share_url;
    private String share_type_text;
    /**
     * Kept as a String, so any test for a liked state is a text comparison done by the caller, and
     * an unset value is null rather than false.
     */
    private String is_liked;
    private String level_id;
    private String share_id;
    private String user_id;
    private String share_type;
    private String user_name;
    private String user_pic;
    private String rol_type;
    private String dep_name;
    private String shop_name;
    /**
     * The counts are Strings too: arithmetic on them needs parsing by the caller, and a value that
     * is null or not a number fails there, not in this class.
     */
    private String share_liked_count;
    private String share_comment_count;
    private String share_download_count;
    private String share_forward_count;
    /**
     * The data_comment_one and data_comment_two groups give room for exactly two comment entries;
     * a third entry has no field to go in.
     */
    private String data_like_name;
    private String data_comment_one_level;
    private String data_comment_one_content;
    private String data_comment_one_use_name;
    private String data_comment_two_level;
    private String data_comment_two_content;
    private String data_comment_two_use_name;
    private String share_content;
    /**
     * Stays null until setPhotoInfo runs, so a caller iterating the list must handle the null
     * case.
     */
    private ArrayList<PhotoInfo> photoInfo;

    public String getShare_download_count() {
        return share_download_count;
    }

    public void setShare_download_count(String share_download_count) {
        this.share_download_count = share_download_count;
    }

    public String getShare_score_type() {
        return share_score_type;
    }

    public void setShare_score_type(String share_score_type) {
        this.share_score_type = share_score_type;
    }

    public String getShare_score_value() {
        return share_score_value;
    }

    public void setShare_score_value(String share_score_value) {
        this.share_score_value = share_score_value;
    }

    public String getShare_score_reason() {
        return share_score_reason;
    }

    public void setShare_score_reason(String share_score_reason) {
        this.share_score_reason = share_score_reason;
    }

    public String getShare_score_user() {
        return share_score_user;
    }

    public void setShare_score_user(String share_score_user) {
        this.share_score_user = share_score_user;
    }

    public String getShare_score_time() {
        return share_score_time;
    }

    public void setShare_score_time(String share_score_time) {
        this.share_score_time = share_score_time;
    }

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

    public String getIs_liked() {
        return is_liked;
    }

    public void setIs_liked(String is_liked) {
        this.is_liked = is_liked;
    }

    public String getShare_type_text() {
        return share_type_text;
    }

    public void setShare_type_text(String share_type_text) {
        this.share_type_text = share_type_text;
    }

    public String getLevel_id() {
        return level_id;
    }

    public void setLevel_id(String level_id) {
        this.level_id = level_id;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this bean's
     * photos as well.
     */
    public ArrayList<PhotoInfo> getPhotoInfo() {
        return photoInfo;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes the caller makes to that
     * list show up through getPhotoInfo.
     */
    public void setPhotoInfo(ArrayList<PhotoInfo> photoInfo) {
        this.photoInfo = photoInfo;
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

    /**
     * The add date is held as plain text, so any ordering of posts by date or any date parsing is
     * left to the code reading it.
     */
    public String getShare_add_date() {
        return share_add_date;
    }

    public void setShare_add_date(String share_add_date) {
        this.share_add_date = share_add_date;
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

    /**
     * rol_type, dep_name and shop_name are returned as raw strings, with no lookup or validation
     * against other fields.
     */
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

    /**
     * Returns the count text unchanged, with no default for null, unlike the fallback getters in
     * other beans here.
     */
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

    /**
     * Returns the post body as stored; neither accessor trims it or limits its length.
     */
    public String getShare_content() {
        return share_content;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public String getData_like_name() {
        return data_like_name;
    }

    public void setData_like_name(String data_like_name) {
        this.data_like_name = data_like_name;
    }

    /**
     * Each comment slot's level, content and user-name are set separately, so one slot can be half
     * filled; readers should check each field for null.
     */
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
}
