/*
 * Holds a member's profile, last-purchase, spending and status details as plain String fields,
 * with matching getters and setters and no annotations or logic. Under any name-based mapping,
 * each field's exact spelling is its key, so renaming a field changes that key. Flags, counts,
 * dates and money totals are all Strings, so callers convert and compare them themselves.
 */
package com.valvolia.rc.bean;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so the JVM derives one from the class shape.
 * Adding or removing fields makes previously serialized instances unreadable.
 */
public class MemberInformationBean implements Serializable {
    /**
     * Each field starts null and stays null until its setter or a mapper assigns it. Unlike the
     * getters in MemberPerformanceBean, no getter here substitutes a default.
     */
    private String cust_name;
    private String cust_sex;
    private String honorname;
    private String nickname;
    private String heights;
    private String mail_address;
    private String register_date;
    private String born_date;
    private String vip_memo;
    private String vip_staff_id;
    private String vip_shop_code;
    /**
     * vip_age, age_days, age_months and age_months_text are separate inputs. None is computed from
     * born_date or register_date here, so they can disagree if the source sends mismatched values.
     */
    private String vip_age;
    private String mobile;
    /**
     * The last_* fields, sale_date and last_inv_no are stored independently of the vip_* fields;
     * setting one group never touches the other.
     */
    private String last_shop_code;
    private String last_staff_id;
    private String last_user_id;
    private String last_user_name;
    private String sale_date;
    private String last_inv_no;
    private String days;
    /**
     * Money totals are Strings, so summing or comparing them requires parsing. A null or
     * unparseable value fails only in the caller.
     */
    private String money_total;
    private String money_year;
    /**
     * is_ex, is_weixin and is_favorite are Strings rather than booleans, so callers compare their
     * values as text; this class gives them no meaning.
     */
    private String is_ex;
    private String is_weixin;
    private String sponsor_mobile;
    private String tag_index_text;
    private String vip_state;
    private String vip_points;
    private String vip_level;
    private String age_days;
    private String age_months;
    private String age_months_text;
    private String vip_no;
    private String vip_user_id;
    private String vip_user_name;
    private String is_favorite;
    private String no_receive_count;

    /**
     * The accessors are ordered differently from the fields. That order has no effect on mapping
     * or Java serialization, which both go by field name.
     */
    public String getVip_points() {
        return vip_points;
    }

    public void setVip_points(String vip_points) {
        this.vip_points = vip_points;
    }

    public String getVip_level() {
        return vip_level;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }

    public String getVip_no() {
        return vip_no;
    }

    public void setVip_no(String vip_no) {
        this.vip_no = vip_no;
    }

    public String getIs_weixin() {
        return is_weixin;
    }

    public void setIs_weixin(String is_weixin) {
        this.is_weixin = is_weixin;
    }

    public String getCust_name() {
        return cust_name;
    }

    public void setCust_name(String cust_name) {
        this.cust_name = cust_name;
    }

    public String getRegister_date() {
        return register_date;
    }

    public void setRegister_date(String register_date) {
        this.register_date = register_date;
    }

    public String getCust_sex() {
        return cust_sex;
    }

    public void setCust_sex(String cust_sex) {
        this.cust_sex = cust_sex;
    }

    public String getBorn_date() {
        return born_date;
    }

    public void setBorn_date(String born_date) {
        this.born_date = born_date;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVip_state() {
        return vip_state;
    }

    public void setVip_state(String vip_state) {
        this.vip_state = vip_state;
    }

    public String getVip_shop_code() {
        return vip_shop_code;
    }

    public void setVip_shop_code(String vip_shop_code) {
        this.vip_shop_code = vip_shop_code;
    }

    public String getVip_staff_id() {
        return vip_staff_id;
    }

    public void setVip_staff_id(String vip_staff_id) {
        this.vip_staff_id = vip_staff_id;
    }

    public String getSponsor_mobile() {
        return sponsor_mobile;
    }

    public void setSponsor_mobile(String sponsor_mobile) {
        this.sponsor_mobile = sponsor_mobile;
    }

    public String getHonorname() {
        return honorname;
    }

    public void setHonorname(String honorname) {
        this.honorname = honorname;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMail_address() {
        return mail_address;
    }

    public void setMail_address(String mail_address) {
        this.mail_address = mail_address;
    }

    public String getHeights() {
        return heights;
    }

    public void setHeights(String heights) {
        this.heights = heights;
    }

    public String getVip_memo() {
        return vip_memo;
    }

    public void setVip_memo(String vip_memo) {
        this.vip_memo = vip_memo;
    }

    public String getLast_shop_code() {
        return last_shop_code;
    }

    public void setLast_shop_code(String last_shop_code) {
        this.last_shop_code = last_shop_code;
    }

    public String getLast_staff_id() {
        return last_staff_id;
    }

    public void setLast_staff_id(String last_staff_id) {
        this.last_staff_id = last_staff_id;
    }

    public String getSale_date() {
        return sale_date;
    }

    public void setSale_date(String sale_date) {
        this.sale_date = sale_date;
    }

    public String getLast_inv_no() {
        return last_inv_no;
    }

    public void setLast_inv_no(String last_inv_no) {
        this.last_inv_no = last_inv_no;
    }

    public String getVip_age() {
        return vip_age;
    }

    public void setVip_age(String vip_age) {
        this.vip_age = vip_age;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getMoney_year() {
        return money_year;
    }

    public void setMoney_year(String money_year) {
        this.money_year = money_year;
    }

    public String getMoney_total() {
        return money_total;
    }

    public void setMoney_total(String money_total) {
        this.money_total = money_total;
    }

    public String getIs_ex() {
        return is_ex;
    }

    public void setIs_ex(String is_ex) {
        this.is_ex = is_ex;
    }

    public String getTag_index_text() {
        return tag_index_text;
    }

    public void setTag_index_text(String tag_index_text) {
        this.tag_index_text = tag_index_text;
    }

    public String getAge_days() {
        return age_days;
    }

    public void setAge_days(String age_days) {
        this.age_days = age_days;
    }

    public String getAge_months() {
        return age_months;
    }

    public void setAge_months(String age_months) {
        this.age_months = age_months;
    }

    public String getAge_months_text() {
        return age_months_text;
    }

    public void setAge_months_text(String age_months_text) {
        this.age_months_text = age_months_text;
    }


    public String getVip_user_id() {
        return vip_user_id;
    }

    public void setVip_user_id(String vip_user_id) {
        this.vip_user_id = vip_user_id;
    }

    public String getVip_user_name() {
        return vip_user_name;
    }

    public void setVip_user_name(String vip_user_name) {
        this.vip_user_name = vip_user_name;
    }

    public String getLast_user_id() {
        return last_user_id;
    }

    public void setLast_user_id(String last_user_id) {
        this.last_user_id = last_user_id;
    }

    public String getLast_user_name() {
        return last_user_name;
    }

    public void setLast_user_name(String last_user_name) {
        this.last_user_name = last_user_name;
    }

    public String getIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(String is_favorite) {
        this.is_favorite = is_favorite;
    }

    /**
     * no_receive_count is a String like the other counts, so a caller needing a number must parse
     * it and handle null.
     */
    public String getNo_receive_count() {
        return no_receive_count;
    }

    public void setNo_receive_count(String no_receive_count) {
        this.no_receive_count = no_receive_count;
    }
}
