package com.valvolia.rc.bean;

/**
 * 周达成 --- 门店  区域  bean
 */
public class AWeekHasBean extends BaseBean {

    /**
     wp_id	String	无	计划单id
     wp_year	String	无	年份
     wp_month	String	无	月份
     wp_no	String	无	当周序号
     wp_memo	String	无	使用备注
     wp_items	String	无	计划品牌
     wp_shops	String	无	计划店名
     wp_users	String	无	计划员工
     wp_user_id	String	无	添加人
     wp_state	String	无	状态 1 开启 0 关闭
     wp_add_time	String	无	添加时间
     */
    private String wp_id;
    /**
     * Year, month and week number are text; sort them as numbers, since as text "10" orders before
     * "9".
     */
    private String wp_year;
    private String wp_month;
    private String wp_no;
    private String wp_memo;
    /**
     * Items, shops and users are each one string here; nothing in this bean splits them.
     */
    private String wp_items;
    private String wp_shops;
    private String wp_users;
    private String wp_user_id;
    /**
     * Per the field table, "1" means open and "0" closed; compare as strings, not as numbers or
     * booleans.
     */
    private String wp_state;
    private String wp_add_time;
    /**
     * Not in the field table above; returned as stored, so it may be null.
     */
    private String user_name;

    public String getWp_id() {
        return wp_id;
    }

    public void setWp_id(String wp_id) {
        this.wp_id = wp_id;
    }

    public String getWp_year() {
        return wp_year;
    }

    public void setWp_year(String wp_year) {
        this.wp_year = wp_year;
    }

    public String getWp_month() {
        return wp_month;
    }

    public void setWp_month(String wp_month) {
        this.wp_month = wp_month;
    }

    public String getWp_no() {
        return wp_no;
    }

    public void setWp_no(String wp_no) {
        this.wp_no = wp_no;
    }

    public String getWp_memo() {
        return wp_memo;
    }

    public void setWp_memo(String wp_memo) {
        this.wp_memo = wp_memo;
    }

    public String getWp_items() {
        return wp_items;
    }

    public void setWp_items(String wp_items) {
        this.wp_items = wp_items;
    }

    public String getWp_shops() {
        return wp_shops;
    }

    public void setWp_shops(String wp_shops) {
        this.wp_shops = wp_shops;
    }

    public String getWp_users() {
        return wp_users;
    }

    public void setWp_users(String wp_users) {
        this.wp_users = wp_users;
    }

    public String getWp_user_id() {
        return wp_user_id;
    }

    public void setWp_user_id(String wp_user_id) {
        this.wp_user_id = wp_user_id;
    }

    public String getWp_state() {
        return wp_state;
    }

    public void setWp_state(String wp_state) {
        this.wp_state = wp_state;
    }

    public String getWp_add_time() {
        return wp_add_time;
    }

    public void setWp_add_time(String wp_add_time) {
        this.wp_add_time = wp_add_time;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
