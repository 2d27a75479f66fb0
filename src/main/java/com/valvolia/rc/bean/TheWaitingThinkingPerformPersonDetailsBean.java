/*
 * Describes a task together with the people attached to it: the task's own fields, its initiator,
 * a finish flag, lists of managers and executors, and remark picture strings. The two static
 * nested classes model the entries of those lists. To reach per-person data, a reader goes from
 * the task to task_managers or task_users. Every accessor returns its field as stored, with no
 * defaults, so lists and strings read as null until set.
 */
package com.valvolia.rc.bean;

import java.util.List;

/**
 * 描述 ：待处理-执行人明细
 */

public class TheWaitingThinkingPerformPersonDetailsBean extends BaseBean {
    /**
     * Kept separate from task_id, and neither is derived from the other here.
     */
    private String id;

    private String task_id;//任务id
    private String task_type;//任务类型
    private String task_name;//任务名称
    private String task_pid;//任务上级id
    private String task_remark;//备注
    private String task_attachment;//附件
    /**
     * The state codes are strings, so compare them with "3".equals(task_state) rather than as
     * numbers. A missing state gives null and fails every such check.
     */
    private String task_state;//任务状态（1保存、2审核中、3已审核、4作废）
    private String fquser_id;//发起人id
    private String fquser_name;//发起人名称
    /**
     * Read as text: "1".equals(is_finish) is true only for the finished case, and null or any
     * other value counts as not finished.
     */
    private String is_finish;//是否完成(1完成，0未完成)
    /**
     * These lists are held by reference. The getters return the stored list and the setters keep
     * the caller's list without copying it, so later changes by either side are shared.
     */
    private List<TaskManagersBean> task_managers;//任务主管
    private List<TaskUsersBean> task_users;//任务执行人
    /**
     * Holds one string per picture, unlike TheWaitingThinkingStoreDetailsOneBean, whose remark_pic
     * is a single string.
     */
    private List<String> remark_pic;//备注图片

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getTask_type() {
        return task_type;
    }

    public void setTask_type(String task_type) {
        this.task_type = task_type;
    }

    public String getTask_name() {
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public String getTask_pid() {
        return task_pid;
    }

    public void setTask_pid(String task_pid) {
        this.task_pid = task_pid;
    }

    public String getTask_remark() {
        return task_remark;
    }

    public void setTask_remark(String task_remark) {
        this.task_remark = task_remark;
    }

    public String getTask_attachment() {
        return task_attachment;
    }

    public void setTask_attachment(String task_attachment) {
        this.task_attachment = task_attachment;
    }

    public String getTask_state() {
        return task_state;
    }

    public void setTask_state(String task_state) {
        this.task_state = task_state;
    }

    public String getFquser_id() {
        return fquser_id;
    }

    public void setFquser_id(String fquser_id) {
        this.fquser_id = fquser_id;
    }

    public String getFquser_name() {
        return fquser_name;
    }

    public void setFquser_name(String fquser_name) {
        this.fquser_name = fquser_name;
    }

    public String getIs_finish() {
        return is_finish;
    }

    public void setIs_finish(String is_finish) {
        this.is_finish = is_finish;
    }

    public List<TaskManagersBean> getTask_managers() {
        return task_managers;
    }

    public void setTask_managers(List<TaskManagersBean> task_managers) {
        this.task_managers = task_managers;
    }

    public List<TaskUsersBean> getTask_users() {
        return task_users;
    }

    public void setTask_users(List<TaskUsersBean> task_users) {
        this.task_users = task_users;
    }

    public List<String> getRemark_pic() {
        return remark_pic;
    }

    public void setRemark_pic(List<String> remark_pic) {
        this.remark_pic = remark_pic;
    }

    /**
     * A static nested class with no link to an outer instance, so it can be built on its own.
     * Unlike the outer class, it does not extend BaseBean.
     */
    public static class TaskUsersBean {
        /**
         * user_id : 执行人id
         * user_name : 执行人名称
         */

        private String user_id;
        private String user_name;
        /**
         * Not listed in the comment above, and passed through unchanged like the other fields.
         */
        private String user_pic;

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

        public String getUser_pic() {
            return user_pic;
        }

        public void setUser_pic(String user_pic) {
            this.user_pic = user_pic;
        }
    }

    /**
     * A static nested class for one task_managers entry. It holds its own task_pid and task_state,
     * and nothing here keeps them in step with the outer task's fields.
     */
    public static class TaskManagersBean {
        /**
         * manager_task_id : 任务主管明细表id
         * dep_name : 部门名称
         * tit_name : 职位
         * user_sale_group_code : 联营组别
         * tmuser_id : 人员id
         * user_name : 人员名称
         * task_pid : 任务上级id
         * task_state : 任务状态（1保存、2审核中、3已审核、4作废）
         * shop_count : 门店数
         * check_count : 点评数
         * pass_rate : 通过率
         */

        private String manager_task_id;
        private String dep_name;
        private String tit_name;
        private String user_sale_group_code;
        private String tmuser_id;
        private String user_name;
        private String task_pid;
        private String task_state;
        /**
         * The counts and the rate are strings, so a caller must parse them. This class does not
         * fix the format of pass_rate, for example whether it carries a percent sign.
         */
        private String shop_count;
        private String check_count;
        private String pass_rate;

        public String getTask_pid() {
            return task_pid;
        }

        public void setTask_pid(String task_pid) {
            this.task_pid = task_pid;
        }

        public String getTask_state() {
            return task_state;
        }

        public void setTask_state(String task_state) {
            this.task_state = task_state;
        }

        public String getTmuser_id() {
            return tmuser_id;
        }

        public void setTmuser_id(String tmuser_id) {
            this.tmuser_id = tmuser_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getManager_task_id() {
            return manager_task_id;
        }

        public void setManager_task_id(String manager_task_id) {
            this.manager_task_id = manager_task_id;
        }

        public String getDep_name() {
            return dep_name;
        }

        public void setDep_name(String dep_name) {
            this.dep_name = dep_name;
        }

        public String getTit_name() {
            return tit_name;
        }

        public void setTit_name(String tit_name) {
            this.tit_name = tit_name;
        }

        public String getUser_sale_group_code() {
            return user_sale_group_code;
        }

        public void setUser_sale_group_code(String user_sale_group_code) {
            this.user_sale_group_code = user_sale_group_code;
        }

        public String getShop_count() {
            return shop_count;
        }

        public void setShop_count(String shop_count) {
            this.shop_count = shop_count;
        }

        public String getCheck_count() {
            return check_count;
        }

        public void setCheck_count(String check_count) {
            this.check_count = check_count;
        }

        public String getPass_rate() {
            return pass_rate;
        }

        public void setPass_rate(String pass_rate) {
            this.pass_rate = pass_rate;
        }
    }
}
