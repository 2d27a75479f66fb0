/*
 * Carries one record of seventeen String fields, each with a getter that returns the stored value
 * and a setter that replaces it. No method parses, checks or links one field to another. Values
 * reach callers exactly as they were set and stay null until then.
 */
package com.valvolia.rc.bean;

public class TourShopDetailsBean extends BaseBean {
    private String er_id;
    private String er_user_id;
    private String ete_id;
    private String er_no;
    private String er_erp_num;
    private String er_staff_name;
    /**
     * er_state is free text with no allowed values enforced here, so any comparison must match the
     * exact string stored.
     */
    private String er_state;
    /**
     * The start and end gps values are single strings each; nothing here splits or checks them, so
     * any parsing into parts happens in callers.
     */
    private String er_start_gps;
    private String er_end_gps;
    /**
     * Start and end times are text, not dates. Nothing here makes sure the end follows the start,
     * and comparing them as strings orders them correctly only if both use one fixed-width format.
     */
    private String er_start_time;
    private String er_end_time;
    private String er_memo;
    private String er_summary;
    /**
     * er_staff_signature is held as one String with no length or format limit.
     */
    private String er_staff_signature;
    /**
     * The three totals are Strings, so adding or comparing scores needs parsing first; compared as
     * text, "9" sorts after "10".
     */
    private String er_total_score;
    private String ete_total_score;
    private String ete_total_page;

    public String getEr_id() {
        return er_id;
    }

    public void setEr_id(String er_id) {
        this.er_id = er_id;
    }

    public String getEr_user_id() {
        return er_user_id;
    }

    public void setEr_user_id(String er_user_id) {
        this.er_user_id = er_user_id;
    }

    public String getEte_id() {
        return ete_id;
    }

    public void setEte_id(String ete_id) {
        this.ete_id = ete_id;
    }

    public String getEr_no() {
        return er_no;
    }

    public void setEr_no(String er_no) {
        this.er_no = er_no;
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

    public String getEr_state() {
        return er_state;
    }

    public void setEr_state(String er_state) {
        this.er_state = er_state;
    }

    public String getEr_start_gps() {
        return er_start_gps;
    }

    public void setEr_start_gps(String er_start_gps) {
        this.er_start_gps = er_start_gps;
    }

    public String getEr_end_gps() {
        return er_end_gps;
    }

    public void setEr_end_gps(String er_end_gps) {
        this.er_end_gps = er_end_gps;
    }

    public String getEr_start_time() {
        return er_start_time;
    }

    public void setEr_start_time(String er_start_time) {
        this.er_start_time = er_start_time;
    }

    public String getEr_end_time() {
        return er_end_time;
    }

    public void setEr_end_time(String er_end_time) {
        this.er_end_time = er_end_time;
    }

    public String getEr_memo() {
        return er_memo;
    }

    public void setEr_memo(String er_memo) {
        this.er_memo = er_memo;
    }

    public String getEr_summary() {
        return er_summary;
    }

    public void setEr_summary(String er_summary) {
        this.er_summary = er_summary;
    }

    public String getEr_staff_signature() {
        return er_staff_signature;
    }

    public void setEr_staff_signature(String er_staff_signature) {
        this.er_staff_signature = er_staff_signature;
    }

    public String getEr_total_score() {
        return er_total_score;
    }

    public void setEr_total_score(String er_total_score) {
        this.er_total_score = er_total_score;
    }

    public String getEte_total_score() {
        return ete_total_score;
    }

    public void setEte_total_score(String ete_total_score) {
        this.ete_total_score = ete_total_score;
    }

    public String getEte_total_page() {
        return ete_total_page;
    }

    public void setEte_total_page(String ete_total_page) {
        this.ete_total_page = ete_total_page;
    }
}
