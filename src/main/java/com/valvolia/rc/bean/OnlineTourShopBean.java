/*
 * Holds one er_ record: its id, number, type, state, date, the user and staff involved, the shop
 * code and name, an erp number, a total score and a memo, plus an ete_name and ete_total_score
 * pair. Every value is a String and every getter returns its field unchanged. Unset fields
 * therefore read as null, and scores must be parsed before any arithmetic.
 */
package com.valvolia.rc.bean;

public class OnlineTourShopBean extends BaseBean {

    private String er_id;
    private String er_no;
    private String er_type;
    private String er_user_id;
    private String er_user_name;
    private String er_erp_num;
    private String er_staff_name;
    private String er_shop_code;
    private String er_shop_name;
    private String er_date;
    private String er_state;
    private String er_total_score;
    /**
     * The ete_ fields form a second name and score pair kept beside er_total_score; the class
     * never combines or compares the two scores.
     */
    private String ete_name;
    private String ete_total_score;

    /**
     * The accessors for er_memo come before its declaration; the field is still an ordinary
     * instance field and starts as null.
     */
    public String getEr_memo() {
        return er_memo;
    }

    public void setEr_memo(String er_memo) {
        this.er_memo = er_memo;
    }

    private String er_memo;

    public String getEr_id() {
        return er_id;
    }

    public void setEr_id(String er_id) {
        this.er_id = er_id;
    }

    public String getEr_no() {
        return er_no;
    }

    public void setEr_no(String er_no) {
        this.er_no = er_no;
    }

    public String getEr_type() {
        return er_type;
    }

    public void setEr_type(String er_type) {
        this.er_type = er_type;
    }

    public String getEr_user_id() {
        return er_user_id;
    }

    public void setEr_user_id(String er_user_id) {
        this.er_user_id = er_user_id;
    }

    public String getEr_user_name() {
        return er_user_name;
    }

    public void setEr_user_name(String er_user_name) {
        this.er_user_name = er_user_name;
    }

    public String getEr_erp_num() {
        return er_erp_num;
    }

    public void setEr_erp_num(String er_erp_num) {
        this.er_erp_num = er_erp_num;
    }

    public String getEr_staff_name() {
        return er_staff_name;
    }

    public void setEr_staff_name(String er_staff_name) {
        this.er_staff_name = er_staff_name;
    }

    public String getEr_shop_code() {
        return er_shop_code;
    }

    public void setEr_shop_code(String er_shop_code) {
        this.er_shop_code = er_shop_code;
    }

    public String getEr_shop_name() {
        return er_shop_name;
    }

    public void setEr_shop_name(String er_shop_name) {
        this.er_shop_name = er_shop_name;
    }

    /**
     * The date is kept as raw text, so its format is whatever the setter received, and no parsing
     * or checking happens here.
     */
    public String getEr_date() {
        return er_date;
    }

    public void setEr_date(String er_date) {
        this.er_date = er_date;
    }

    public String getEr_state() {
        return er_state;
    }

    public void setEr_state(String er_state) {
        this.er_state = er_state;
    }

    public String getEr_total_score() {
        return er_total_score;
    }

    public void setEr_total_score(String er_total_score) {
        this.er_total_score = er_total_score;
    }

    public String getEte_name() {
        return ete_name;
    }

    public void setEte_name(String ete_name) {
        this.ete_name = ete_name;
    }

    public String getEte_total_score() {
        return ete_total_score;
    }

    public void setEte_total_score(String ete_total_score) {
        this.ete_total_score = ete_total_score;
    }
}
