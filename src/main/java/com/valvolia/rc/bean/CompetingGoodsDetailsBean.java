/*
 * Holds one full record of twenty-nine text fields, each behind a getter and setter that store and
 * return the value unchanged, with null until set. It implements Serializable directly instead of
 * extending BaseBean like the other beans here, so it can go through Java serialization, and
 * because every field is a String, all of them serialize with it.
 */
package com.valvolia.rc.bean;

import java.io.Serializable;

public class CompetingGoodsDetailsBean implements Serializable {

    private String cn_id;
    private String user_id;
    private String cn_year;
    private String cn_month;
    /**
     * Ids and names come in pairs (cb_id with cb_name, cbu_id with cbu_name, user_id with
     * user_name), each set by its own setter, so nothing keeps a name matching its id; update both
     * together.
     */
    private String cb_id;
    private String cb_name;
    private String cbu_id;
    private String cbu_name;
    private String cn_floor;
    /**
     * Held as text and never validated here, so an empty or non-numeric value passes
     * setCn_sale_amt and must be handled wherever it is parsed.
     */
    private String cn_sale_amt;
    private String cn_discount;
    private String cb_ranking;
    private String cn_items;
    private String cn_events;
    /**
     * cn_pic and cn_pic1 through cn_pic9 are ten independent fields with no list or count, so code
     * gathering pictures must read each getter in order and skip null or empty values.
     */
    private String cn_pic;
    private String cn_pic1;
    private String cn_pic2;
    private String cn_pic3;
    private String cn_pic4;
    private String cn_pic5;
    private String cn_pic6;
    private String cn_pic7;
    private String cn_pic8;
    private String cn_pic9;
    private String cn_memo;
    /**
     * Free text with no allowed values checked; any string given to setCn_state is stored as is.
     */
    private String cn_state;
    /**
     * The add time and add date are separate text fields with no link enforced, so one may be set
     * while the other stays null.
     */
    private String cn_add_time;
    private String cn_add_date;
    private String user_name;

    /**
     * Accessors are not in the same order as the field declarations; match them by name, not by
     * position, when adding or removing a field.
     */
    public String getCb_name() {
        return cb_name;
    }

    public void setCb_name(String cb_name) {
        this.cb_name = cb_name;
    }

    public String getCbu_name() {
        return cbu_name;
    }

    public void setCbu_name(String cbu_name) {
        this.cbu_name = cbu_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getCn_id() {
        return cn_id;
    }

    public void setCn_id(String cn_id) {
        this.cn_id = cn_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCn_add_time() {
        return cn_add_time;
    }

    public void setCn_add_time(String cn_add_time) {
        this.cn_add_time = cn_add_time;
    }

    public String getCn_year() {
        return cn_year;
    }

    public void setCn_year(String cn_year) {
        this.cn_year = cn_year;
    }

    public String getCn_month() {
        return cn_month;
    }

    public void setCn_month(String cn_month) {
        this.cn_month = cn_month;
    }

    public String getCb_id() {
        return cb_id;
    }

    public void setCb_id(String cb_id) {
        this.cb_id = cb_id;
    }

    public String getCbu_id() {
        return cbu_id;
    }

    public void setCbu_id(String cbu_id) {
        this.cbu_id = cbu_id;
    }

    public String getCn_floor() {
        return cn_floor;
    }

    public void setCn_floor(String cn_floor) {
        this.cn_floor = cn_floor;
    }

    public String getCn_sale_amt() {
        return cn_sale_amt;
    }

    public void setCn_sale_amt(String cn_sale_amt) {
        this.cn_sale_amt = cn_sale_amt;
    }

    public String getCn_discount() {
        return cn_discount;
    }

    public void setCn_discount(String cn_discount) {
        this.cn_discount = cn_discount;
    }

    public String getCb_ranking() {
        return cb_ranking;
    }

    public void setCb_ranking(String cb_ranking) {
        this.cb_ranking = cb_ranking;
    }

    public String getCn_items() {
        return cn_items;
    }

    public void setCn_items(String cn_items) {
        this.cn_items = cn_items;
    }

    public String getCn_events() {
        return cn_events;
    }

    public void setCn_events(String cn_events) {
        this.cn_events = cn_events;
    }

    public String getCn_pic() {
        return cn_pic;
    }

    public void setCn_pic(String cn_pic) {
        this.cn_pic = cn_pic;
    }

    public String getCn_pic1() {
        return cn_pic1;
    }

    public void setCn_pic1(String cn_pic1) {
        this.cn_pic1 = cn_pic1;
    }

    public String getCn_pic2() {
        return cn_pic2;
    }

    public void setCn_pic2(String cn_pic2) {
        this.cn_pic2 = cn_pic2;
    }

    public String getCn_pic3() {
        return cn_pic3;
    }

    public void setCn_pic3(String cn_pic3) {
        this.cn_pic3 = cn_pic3;
    }

    public String getCn_pic4() {
        return cn_pic4;
    }

    public void setCn_pic4(String cn_pic4) {
        this.cn_pic4 = cn_pic4;
    }

    public String getCn_pic5() {
        return cn_pic5;
    }

    public void setCn_pic5(String cn_pic5) {
        this.cn_pic5 = cn_pic5;
    }

    public String getCn_pic6() {
        return cn_pic6;
    }

    public void setCn_pic6(String cn_pic6) {
        this.cn_pic6 = cn_pic6;
    }

    public String getCn_pic7() {
        return cn_pic7;
    }

    public void setCn_pic7(String cn_pic7) {
        this.cn_pic7 = cn_pic7;
    }

    public String getCn_pic8() {
        return cn_pic8;
    }

    public void setCn_pic8(String cn_pic8) {
        this.cn_pic8 = cn_pic8;
    }

    public String getCn_pic9() {
        return cn_pic9;
    }

    public void setCn_pic9(String cn_pic9) {
        this.cn_pic9 = cn_pic9;
    }

    public String getCn_memo() {
        return cn_memo;
    }

    public void setCn_memo(String cn_memo) {
        this.cn_memo = cn_memo;
    }

    public String getCn_state() {
        return cn_state;
    }

    public void setCn_state(String cn_state) {
        this.cn_state = cn_state;
    }

    public String getCn_add_date() {
        return cn_add_date;
    }

    public void setCn_add_date(String cn_add_date) {
        this.cn_add_date = cn_add_date;
    }
}
