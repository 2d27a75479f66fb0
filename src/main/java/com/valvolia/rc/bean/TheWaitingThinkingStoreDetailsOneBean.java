/*
 * Represents one item in a task's list of executing shops. It holds the task and detail ids, the
 * initiator, name, remark and attachment, several state codes, and feedback with like and comment
 * counts. It also holds the shop, the executor and a few display flags. Every accessor returns its
 * field unchanged, so absent values read as null.
 */
package com.valvolia.rc.bean;

/**
 * 描述 ：待处理-执行门店列表item
 */

public class TheWaitingThinkingStoreDetailsOneBean extends BaseBean {
    private String task_detail_id;//任务明细id
    private String task_id;//任务id
    private String fquser_id;//发起人id
    private String fquser_name;//发起人名称
    private String task_name;//任务名称
    private String task_remark;//备注
    private String task_attachment;//附件
    /**
     * A string flag that nothing here turns into a boolean, so callers decide which text means it
     * is allowed.
     */
    private String can_check;//是否可点评
    /**
     * task_state, detail_state and check_state are separate fields, and none is derived from
     * another in this class. Updating one leaves the others unchanged.
     */
    private String task_state;//任务状态（1保存、2审核中、3已审核、4作废）
    private String detail_state;//明细状态（1.待执行、2.待点评、3.没执行、4.审核通过）
    private String check_state;//检查结果（1.通过、2.没通过）
    private String  task_result1;//任务结果
    /**
     * The counts are strings, so parse them before doing arithmetic. For example, "2" plus one new
     * like is 3, set back as "3".
     */
    private String  liked_count;//点赞数
    private String  comment_count;//评论数
    private String  shop_code;//门店Id
    private String  shop_name;//门店名称
    private String  zxuser_id;//执行人Id
    private String  zxuser_name;//执行人名称
    /**
     * Holds the executors as a single string, not as a list as in
     * TheWaitingThinkingPerformPersonDetailsBean, so any splitting is up to the caller.
     */
    private String  users;//执行人
    /**
     * Stored as one string, and this class does not split it into separate pictures.
     */
    private String  remark_pic;//照片
    private String detail_new;//是点评（1是0否）
    /**
     * Kept alongside detail_state but never set from it here, so changing one leaves the other as
     * it was.
     */
    private String detail_state_text;//显示状态（1待执行、2待审核、3作废、4已完成）

    /**
     * This getter sits apart from its setter further down, but both act on the same field.
     */
    public String getTask_detail_id() {
        return task_detail_id;
    }

    public String getRemark_pic() {
        return remark_pic;
    }

    public void setRemark_pic(String remark_pic) {
        this.remark_pic = remark_pic;
    }

    public String getUsers() {
        return users;
    }

    public void setUsers(String users) {
        this.users = users;
    }

    public void setTask_detail_id(String task_detail_id) {
        this.task_detail_id = task_detail_id;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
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

    public String getDetail_state() {
        return detail_state;
    }

    public void setDetail_state(String detail_state) {
        this.detail_state = detail_state;
    }

    public String getCheck_state() {
        return check_state;
    }

    public void setCheck_state(String check_state) {
        this.check_state = check_state;
    }

    public String getTask_result1() {
        return task_result1;
    }

    public void setTask_result1(String task_result1) {
        this.task_result1 = task_result1;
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

    public String getShop_code() {
        return shop_code;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getZxuser_id() {
        return zxuser_id;
    }

    public void setZxuser_id(String zxuser_id) {
        this.zxuser_id = zxuser_id;
    }

    public String getZxuser_name() {
        return zxuser_name;
    }

    public void setZxuser_name(String zxuser_name) {
        this.zxuser_name = zxuser_name;
    }

    public String getCan_check() {
        return can_check;
    }

    public void setCan_check(String can_check) {
        this.can_check = can_check;
    }

    public String getDetail_new() {
        return detail_new;
    }

    public void setDetail_new(String detail_new) {
        this.detail_new = detail_new;
    }

    public String getDetail_state_text() {
        return detail_state_text;
    }

    public void setDetail_state_text(String detail_state_text) {
        this.detail_state_text = detail_state_text;
    }
}
