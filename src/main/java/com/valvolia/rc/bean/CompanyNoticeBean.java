/*
 * Holds one summary row of eight text fields, each behind a getter and setter that pass the value
 * through unchanged, with null until set.
 */
package com.valvolia.rc.bean;

public class CompanyNoticeBean extends BaseBean {
    /**
     * Shares memo_id, memo_subject, user and dep_name fields with CompanyNoticeDetailsBean, which
     * adds body text, URLs, attachments and read counts; this type has memo_pub_time where that
     * one has memo_pub_date.
     */
    private String memo_id;
    private String memo_no;
    private String memo_subject;
    private String user_id;
    private String user_name;
    private String memo_pub_time;
    private String dep_name;
    /**
     * Kept as a String, not a boolean, so any flag test must compare text and treat null as a
     * separate case.
     */
    private String is_favorite;

    public String getIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(String is_favorite) {
        this.is_favorite = is_favorite;
    }

    public String getMemo_id() {
        return memo_id;
    }

    public void setMemo_id(String memo_id) {
        this.memo_id = memo_id;
    }

    public String getMemo_no() {
        return memo_no;
    }

    public void setMemo_no(String memo_no) {
        this.memo_no = memo_no;
    }

    public String getMemo_subject() {
        return memo_subject;
    }

    public void setMemo_subject(String memo_subject) {
        this.memo_subject = memo_subject;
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

    public String getMemo_pub_time() {
        return memo_pub_time;
    }

    public void setMemo_pub_time(String memo_pub_time) {
        this.memo_pub_time = memo_pub_time;
    }

    public String getDep_name() {
        return dep_name;
    }

    public void setDep_name(String dep_name) {
        this.dep_name = dep_name;
    }
}
