/*
 * Carries the full detail of one to-do: who issued it, its name, remark, state, parent id,
 * attachment, remark pictures, and lists of its stores and users, each store with its own check
 * and detail state. The outer class and both nested classes implement Serializable, so the whole
 * tree can go through Java serialization, which works only if the list objects held at run time
 * are serializable too.
 */
package com.valvolia.rc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One to-do with its stores and users.
 */
public class TheWaitingThinkingDetailsBean implements Serializable {
    private String fquser_id;
    private String fquser_name;
    /**
     * Stays null if never set, which any reader iterating it must allow for.
     */
    private List<String> remark_pic;
    private String task_attachment;
    private String task_name;
    private String task_pid;
    private String task_remark;
    private List<TaskShopsBean> task_shops;
    private String task_state;
    private List<TaskUsersBean> task_users;

    public String getFquser_id() {
        return fquser_id;
    }

    public String getFquser_name() {
        return fquser_name;
    }

    public List<String> getRemark_pic() {
        return remark_pic;
    }

    public String getTask_attachment() {
        return task_attachment;
    }

    public String getTask_name() {
        return task_name;
    }

    public String getTask_pid() {
        return task_pid;
    }

    public String getTask_remark() {
        return task_remark;
    }

    public List<TaskShopsBean> getTask_shops() {
        return task_shops;
    }

    public String getTask_state() {
        return task_state;
    }

    public List<TaskUsersBean> getTask_users() {
        return task_users;
    }

    /**
     * Static nested, so it serializes without an outer object; only user_id and user_name have
     * setters, so those two can be reassigned after parsing.
     */
    public static class TaskShopsBean implements Serializable {
        private String check_state;
        private String detail_state;
        private String shop_code;
        private String shop_name;
        private String user_id;
        private String user_name;

        public String getCheck_state() {
            return check_state;
        }

        public String getDetail_state() {
            return detail_state;
        }

        public String getShop_code() {
            return shop_code;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }

    /**
     * Carries only a user id; as a static nested class it needs its own Serializable to be written
     * inside task_users.
     */
    public static class TaskUsersBean implements Serializable {
        private String user_id;

        public String getUser_id() {
            return user_id;
        }
    }
}
