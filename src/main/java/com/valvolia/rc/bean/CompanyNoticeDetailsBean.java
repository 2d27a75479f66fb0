/*
 * Holds one detailed record made of text fields, nine numbered attachment URL fields, two read
 * counters, and two nested holders that each pair a count with a list of strings. All accessors
 * store and return values unchanged, and the nested holders and lists are handed out by reference,
 * so a change made through a getter's result is seen by every later reader. A new object starts
 * with null text and holders and zero counters.
 */
package com.valvolia.rc.bean;

import java.util.List;

public class CompanyNoticeDetailsBean extends BaseBean {

    private String memo_id;
    private String memo_url;
    private String memo_subject;
    private String user_id;
    private String user_name;
    private String memo_pub_date;
    private String dep_name;
    private String memo_attachment_url1;
    private String memo_attachment_url2;
    private String memo_attachment_url3;
    private String memo_attachment_url4;
    private String memo_attachment_url5;
    private String memo_attachment_url6;
    private String memo_attachment_url7;
    private String memo_attachment_url8;
    private String memo_attachment_url9;
    /**
     * These holders are separate from memo_attachment_url1 to memo_attachment_url9, and nothing
     * here keeps the two in step, so a reader must pick which source to show.
     */
    private DataImgBean data_img;
    private DataFileBean data_file;
    private String memo_text;
    private String users;
    /**
     * Int primitives, so an unset counter reads 0 rather than null and cannot be told apart from a
     * real zero; nothing is range-checked, so a negative value is stored as given.
     */
    private int read_count_yes;
    private int read_count_no;
    /**
     * A String, as in CompanyNoticeBean, so flag checks compare text.
     */
    private String is_favorite;

    public String getIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(String is_favorite) {
        this.is_favorite = is_favorite;
    }

    public DataFileBean getData_file() {
        return data_file;
    }

    public void setData_file(DataFileBean data_file) {
        this.data_file = data_file;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getMemo_id() {
        return memo_id;
    }

    public void setMemo_id(String memo_id) {
        this.memo_id = memo_id;
    }

    public String getMemo_subject() {
        return memo_subject;
    }

    public void setMemo_subject(String memo_subject) {
        this.memo_subject = memo_subject;
    }

    public String getMemo_text() {
        return memo_text;
    }

    public void setMemo_text(String memo_text) {
        this.memo_text = memo_text;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getMemo_pub_date() {
        return memo_pub_date;
    }

    public void setMemo_pub_date(String memo_pub_date) {
        this.memo_pub_date = memo_pub_date;
    }

    public String getDep_name() {
        return dep_name;
    }

    public void setDep_name(String dep_name) {
        this.dep_name = dep_name;
    }

    public String getMemo_url() {
        return memo_url;
    }

    public void setMemo_url(String memo_url) {
        this.memo_url = memo_url;
    }

    /**
     * Each numbered URL has its own getter and setter with no indexed access, so code walking all
     * nine must call url1 through url9 in turn and skip nulls.
     */
    public String getMemo_attachment_url1() {
        return memo_attachment_url1;
    }

    public void setMemo_attachment_url1(String memo_attachment_url1) {
        this.memo_attachment_url1 = memo_attachment_url1;
    }

    public String getMemo_attachment_url2() {
        return memo_attachment_url2;
    }

    public void setMemo_attachment_url2(String memo_attachment_url2) {
        this.memo_attachment_url2 = memo_attachment_url2;
    }

    public String getMemo_attachment_url3() {
        return memo_attachment_url3;
    }

    public void setMemo_attachment_url3(String memo_attachment_url3) {
        this.memo_attachment_url3 = memo_attachment_url3;
    }

    public String getMemo_attachment_url4() {
        return memo_attachment_url4;
    }

    public void setMemo_attachment_url4(String memo_attachment_url4) {
        this.memo_attachment_url4 = memo_attachment_url4;
    }

    public String getMemo_attachment_url5() {
        return memo_attachment_url5;
    }

    public void setMemo_attachment_url5(String memo_attachment_url5) {
        this.memo_attachment_url5 = memo_attachment_url5;
    }

    public String getMemo_attachment_url6() {
        return memo_attachment_url6;
    }

    public void setMemo_attachment_url6(String memo_attachment_url6) {
        this.memo_attachment_url6 = memo_attachment_url6;
    }

    public String getMemo_attachment_url7() {
        return memo_attachment_url7;
    }

    public void setMemo_attachment_url7(String memo_attachment_url7) {
        this.memo_attachment_url7 = memo_attachment_url7;
    }

    public String getMemo_attachment_url8() {
        return memo_attachment_url8;
    }

    public void setMemo_attachment_url8(String memo_attachment_url8) {
        this.memo_attachment_url8 = memo_attachment_url8;
    }

    public String getMemo_attachment_url9() {
        return memo_attachment_url9;
    }

    public void setMemo_attachment_url9(String memo_attachment_url9) {
        this.memo_attachment_url9 = memo_attachment_url9;
    }

    /**
     * Returns the stored holder itself, or null if it was never set; check it before calling
     * getCount or getData.
     */
    public DataImgBean getData_img() {
        return data_img;
    }

    public void setData_img(DataImgBean data_img) {
        this.data_img = data_img;
    }

    public String getUsers() {
        return users;
    }

    public void setUsers(String users) {
        this.users = users;
    }

    public int getRead_count_yes() {
        return read_count_yes;
    }

    public void setRead_count_yes(int read_count_yes) {
        this.read_count_yes = read_count_yes;
    }

    public int getRead_count_no() {
        return read_count_no;
    }

    public void setRead_count_no(int read_count_no) {
        this.read_count_no = read_count_no;
    }


    /**
     * Pairs a declared count with a list; the two setters are independent, so count need not equal
     * data.size(), and a count of 3 with a two-element list is stored as is. Loop on the list size
     * to stay inside the list.
     */
    public static class DataFileBean {

        private int count;
        private List<String> data;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Returns the held list reference, not a copy, and null until setData runs.
         */
        public List<String> getData() {
            return data;
        }

        public void setData(List<String> data) {
            this.data = data;
        }
    }

    /**
     * Same shape as DataFileBean: an int count that defaults to zero and a list of strings that
     * defaults to null, with no link between them enforced.
     */
    public static class DataImgBean {

        private int count;
        private List<String> data;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<String> getData() {
            return data;
        }

        public void setData(List<String> data) {
            this.data = data;
        }
    }
}
