/*
 * Holds one floor sales ranking record as a BaseBean subclass with ten String fields and plain
 * getters and setters. Year, month, floor and both add times are kept as text, so sorting and date
 * handling are left to callers. Any field never set reads null, since no getter substitutes a
 * default.
 */
package com.valvolia.rc.bean;

public class FloorSalesRankingBean extends BaseBean {

    private String user_name;
    private String user_id;
    private String cbu_id;
    private String cr_add_time;
    /**
     * cr_year and cr_month are separate strings; nothing here checks that they form a valid month
     * or agree with cr_add_date.
     */
    private String cr_year;
    private String cr_month;
    private String cr_floor;
    /**
     * cr_pic is stored and returned as given, with no check on its format or emptiness.
     */
    private String cr_pic;
    private String cr_add_date;
    private String cr_id;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getCr_id() {
        return cr_id;
    }

    public void setCr_id(String cr_id) {
        this.cr_id = cr_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCbu_id() {
        return cbu_id;
    }

    public void setCbu_id(String cbu_id) {
        this.cbu_id = cbu_id;
    }

    public String getCr_add_time() {
        return cr_add_time;
    }

    public void setCr_add_time(String cr_add_time) {
        this.cr_add_time = cr_add_time;
    }

    public String getCr_year() {
        return cr_year;
    }

    public void setCr_year(String cr_year) {
        this.cr_year = cr_year;
    }

    public String getCr_month() {
        return cr_month;
    }

    public void setCr_month(String cr_month) {
        this.cr_month = cr_month;
    }

    public String getCr_floor() {
        return cr_floor;
    }

    public void setCr_floor(String cr_floor) {
        this.cr_floor = cr_floor;
    }

    public String getCr_pic() {
        return cr_pic;
    }

    public void setCr_pic(String cr_pic) {
        this.cr_pic = cr_pic;
    }

    public String getCr_add_date() {
        return cr_add_date;
    }

    public void setCr_add_date(String cr_add_date) {
        this.cr_add_date = cr_add_date;
    }
}
