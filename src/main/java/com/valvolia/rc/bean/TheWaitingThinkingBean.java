/*
 * Row of a to-do list whose id, name, remark, state, time, type and user name are all strings.
 * Only task_id, task_state and task_type have setters, so after parsing a caller can change those
 * three while the rest stay as read.
 */
package com.valvolia.rc.bean;

public class TheWaitingThinkingBean extends BaseBean {
    private String task_id;
    private String task_name;
    private String task_remark;
    private String task_state;
    private String task_time;
    private String task_type;
    private String user_name;

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getTask_name() {
        return task_name;
    }

    public String getTask_remark() {
        return task_remark;
    }

    public String getTask_state() {
        return task_state;
    }

    /**
     * Stores any string without checks; the state is text, not an enum, so readers compare it as
     * given.
     */
    public void setTask_state(String task_state) {
        this.task_state = task_state;
    }

    public String getTask_time() {
        return task_time;
    }

    public String getTask_type() {
        return task_type;
    }

    public void setTask_type(String task_type) {
        this.task_type = task_type;
    }

    public String getUser_name() {
        return user_name;
    }
}
