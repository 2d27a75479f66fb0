/*
 * Mutable review row whose six String fields all take setters that store values unchanged, with
 * sc_add_date kept as raw text.
 */
package com.valvolia.rc.bean;

public class ReviewRecordsBean extends BaseBean {
    private String level_id;
    private String sc_add_date;
    private String sc_content;
    private String sc_id;
    private String user_name;
    private String user_pic;

    /**
     * Like every setter here, this accepts any String, including null and empty, and does no
     * check.
     */
    public void setLevel_id(String level_id) {
        this.level_id = level_id;
    }

    /**
     * Returns the date exactly as stored, without any date parsing.
     */
    public String getSc_add_date() {
        return sc_add_date;
    }

    public void setSc_add_date(String sc_add_date) {
        this.sc_add_date = sc_add_date;
    }

    public String getSc_content() {
        return sc_content;
    }

    public void setSc_content(String sc_content) {
        this.sc_content = sc_content;
    }

    public void setSc_id(String sc_id) {
        this.sc_id = sc_id;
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
