/*
 * Holds the detail view of one pending task as text fields: name, remark, state text, the planned
 * executor, execution time and an attachment string. It also holds a list of PhotoInfo items.
 * Every accessor passes its value through unchanged, null included.
 */
package com.valvolia.rc.bean;

import java.util.ArrayList;

/**
 * 描述 ：待处理-待执行内容点击查看详情
 */

public class TheWaitingThinkingOtherStoreOneBean extends BaseBean {
    private String id;
    private String task_name;//任务名称
    private String task_remark;//备注
    private String task_state_text;//状态
    private String fquser_name;//计划执行人（反馈人）
    /**
     * Kept as a string, and nothing here parses it into a time value.
     */
    private String confirm_time;//执行时间
    private String task_attachment;//附件
    /**
     * Declared as ArrayList rather than List, so setPhotoInfo accepts only that concrete class.
     * The field is null until set, and the getter returns the same list reference.
     */
    private ArrayList<PhotoInfo> photoInfo;

    public String getTask_attachment() {
        return task_attachment;
    }

    public void setTask_attachment(String task_attachment) {
        this.task_attachment = task_attachment;
    }

    public String getFquser_name() {
        return fquser_name;
    }

    public void setFquser_name(String fquser_name) {
        this.fquser_name = fquser_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTask_name() {
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public String getTask_remark() {
        return task_remark;
    }

    public void setTask_remark(String task_remark) {
        this.task_remark = task_remark;
    }

    public String getConfirm_time() {
        return confirm_time;
    }

    public void setConfirm_time(String confirm_time) {
        this.confirm_time = confirm_time;
    }

    public String getTask_state_text() {
        return task_state_text;
    }

    public void setTask_state_text(String task_state_text) {
        this.task_state_text = task_state_text;
    }

    public ArrayList<PhotoInfo> getPhotoInfo() {
        return photoInfo;
    }

    public void setPhotoInfo(ArrayList<PhotoInfo> photoInfo) {
        this.photoInfo = photoInfo;
    }
}
