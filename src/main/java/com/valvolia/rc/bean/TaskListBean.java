/*
 * Read-only task row with an id, name, type and confirm time, plus a state given both as a code
 * and as display text. The two state fields are separate, so nothing here keeps them consistent.
 */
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

    public String getTask_id() {
        return task_id;
    }

    public String getTask_name() {
        return task_name;
    }

    public String getTask_state() {
        return task_state;
    }

    public String getTask_state_text() {
        return task_state_text;
    }

    public String getTask_type() {
        return task_type;
    }
}
