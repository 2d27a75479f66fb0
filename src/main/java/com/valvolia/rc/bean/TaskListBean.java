package com.valvolia.rc.bean;

public class TaskListBean extends BaseBean {
    private String confirm_time;
    private String task_id;
    private String task_name;
    private String task_state;
    private String task_state_text;
    private String task_type;

    public String getConfirm_time() {
        return confirm_time;
    }

    public void setConfirm_time(String confirm_time) {
        this.confirm_time = confirm_time;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getTask_name() {
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public String getTask_state() {
        return task_state;
    }

    public void setTask_state(String task_state) {
        this.task_state = task_state;
    }

    public String getTask_state_text() {
        return task_state_text;
    }

    public void setTask_state_text(String task_state_text) {
        this.task_state_text = task_state_text;
    }

    public String getTask_type() {
        return task_type;
    }

    public void setTask_type(String task_type) {
        this.task_type = task_type;
    }
}
