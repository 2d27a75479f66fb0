/*
 * Carries one template record as ten String fields with plain accessors. Nothing is parsed, so the
 * count, number, version, add time and total score all stay as text for the caller to convert.
 */
package com.valvolia.rc.bean;

/**
 * Extends BaseBean. No constructor is declared, so every field is null until set.
 */
public class CruiseShopTemplateBean extends BaseBean {
    private String ete_id;
    private String ete_name;
    private String ete_num;
    private String ete_no;
    private String ete_version;

    public String getEte_id() {
        return ete_id;
    }

    public void setEte_id(String ete_id) {
        this.ete_id = ete_id;
    }

    public String getEte_name() {
        return ete_name;
    }

    public void setEte_name(String ete_name) {
        this.ete_name = ete_name;
    }

    public String getEte_num() {
        return ete_num;
    }

    public void setEte_num(String ete_num) {
        this.ete_num = ete_num;
    }

    public String getEte_no() {
        return ete_no;
    }

    public void setEte_no(String ete_no) {
        this.ete_no = ete_no;
    }

    public String getEte_version() {
        return ete_version;
    }

    public void setEte_version(String ete_version) {
        this.ete_version = ete_version;
    }

    public String getEte_dept() {
        return ete_dept;
    }

    public void setEte_dept(String ete_dept) {
        this.ete_dept = ete_dept;
    }

    public String getEte_position() {
        return ete_position;
    }

    public void setEte_position(String ete_position) {
        this.ete_position = ete_position;
    }

    public String getEte_memo() {
        return ete_memo;
    }

    public void setEte_memo(String ete_memo) {
        this.ete_memo = ete_memo;
    }

    public String getEte_add_time() {
        return ete_add_time;
    }

    public void setEte_add_time(String ete_add_time) {
        this.ete_add_time = ete_add_time;
    }

    /**
     * Returns the score as stored text. Scores must be parsed before adding them: "85" + "90" on
     * Strings gives "8590", not 175.
     */
    public String getEte_total_score() {
        return ete_total_score;
    }

    public void setEte_total_score(String ete_total_score) {
        this.ete_total_score = ete_total_score;
    }

    /**
     * These five fields sit below their accessors. Java does not care about declaration order, so
     * they behave like the fields above.
     */
    private String ete_dept;
    private String ete_position;
    private String ete_memo;
    private String ete_add_time;
    private String ete_total_score;
}
