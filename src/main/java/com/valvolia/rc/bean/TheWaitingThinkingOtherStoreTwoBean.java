/*
 * Holds one shop's execution detail for a task: the feedback text and time, the shop, like and
 * comment counts and a state text. It also holds photo and comment lists and a few user and link
 * fields. Every accessor passes its value through unchanged, so a missing field reads as null.
 */
package com.valvolia.rc.bean;

import java.util.ArrayList;

/**
 * 描述 ：待处理-待执行内容-门店执行情况列表点击查看详情
 */

public class TheWaitingThinkingOtherStoreTwoBean extends BaseBean {
    private String task_result1;//反馈内容
    /**
     * Counts are stored as strings, so callers must parse them before changing them. For example,
     * after a new like, "4" must be parsed, raised to 5 and set back as "5".
     */
    private String comment_count;//评论数
    private String liked_count;//点赞数
    private String task_detail_id;//任务明细id
    private String shop_name;//门店名称
    private String shop_code;//门店Id
    private String submit_time;//反馈时间
    private String detail_state_text;//显示状态（1待执行、2待审核、3作废、4已完成）
    /**
     * Both lists use the concrete ArrayList type and stay null until set. The getters return the
     * stored reference, so adding an item through one changes this bean.
     */
    private ArrayList<PhotoInfo> photoInfo;
    private ArrayList<CommentItem> commentItems;
    /**
     * These three fields have no comment and pass through unchanged like the others.
     */
    private String zxuser_name;
    private String url;
    private String fquser_id;

    public String getFquser_id() {
        return fquser_id;
    }

    public void setFquser_id(String fquser_id) {
        this.fquser_id = fquser_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTask_detail_id() {
        return task_detail_id;
    }

    public void setTask_detail_id(String task_detail_id) {
        this.task_detail_id = task_detail_id;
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

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_code() {
        return shop_code;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }

    public String getSubmit_time() {
        return submit_time;
    }

    public void setSubmit_time(String submit_time) {
        this.submit_time = submit_time;
    }

    public String getTask_result1() {
        return task_result1;
    }

    public void setTask_result1(String task_result1) {
        this.task_result1 = task_result1;
    }

    public String getZxuser_name() {
        return zxuser_name;
    }

    public void setZxuser_name(String zxuser_name) {
        this.zxuser_name = zxuser_name;
    }

    public String getDetail_state_text() {
        return detail_state_text;
    }

    public void setDetail_state_text(String detail_state_text) {
        this.detail_state_text = detail_state_text;
    }

    public ArrayList<CommentItem> getCommentItems() {
        return commentItems;
    }

    public void setCommentItems(ArrayList<CommentItem> commentItems) {
        this.commentItems = commentItems;
    }

    public ArrayList<PhotoInfo> getPhotoInfo() {
        return photoInfo;
    }

    public void setPhotoInfo(ArrayList<PhotoInfo> photoInfo) {
        this.photoInfo = photoInfo;
    }
}
