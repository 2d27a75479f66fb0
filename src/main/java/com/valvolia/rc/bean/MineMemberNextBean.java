/*
 * Holds one record of thirty-four String fields and one boolean flag on top of BaseBean, exposed
 * through getters and setters. Only getVip_level and getAges change what they return: each gives
 * an empty string when Utils.isNull reports the stored value. Every other getter returns the
 * stored reference, null included. The boolean isChoose starts false and is read through
 * isChoose() and written through setChoose, independently of the String fields.
 */
package com.valvolia.rc.bean;

import com.valvolia.rc.utils.Utils;

public class MineMemberNextBean extends BaseBean {
    private String cust_sex;
    private String shop_code;
    private String shop_name;
    private String vip_no;
    private String vip_points;
    private String cust_name;
    private String mobile;
    /**
     * born_month is stored separately from born_date; setting one never updates the other, so they
     * agree only if callers set both.
     */
    private String born_date;
    private String days;
    private String user_name;
    private String sale_date;
    private String staff_id;
    private String order_num;
    /**
     * These money and rate values are Strings, so any arithmetic on them needs the caller to parse
     * them first; nothing here keeps them consistent with each other.
     */
    private String sum_tag_money;
    private String sum_inv_money;
    private String discount_rate;
    /**
     * Despite the is_ prefix these are Strings, not booleans, so a test needs an equals against
     * the expected text, and a field that was never set holds null and fails any such test.
     */
    private String is_visit;
    private String is_favorite;
    private String born_month;
    /**
     * The accessor pair isChoose()/setChoose gives the JavaBeans property name choose, while the
     * field itself is named isChoose. A mapper that reads fields sees isChoose and one that reads
     * properties sees choose, so both names matter when renaming.
     */
    private boolean isChoose;
    /**
     * Fields days, vip_age, age_days, age_months and ages are independent Strings; no method
     * derives one from another, so each must be set on its own and they may disagree.
     */
    private String vip_age;
    private String age_days;
    private String age_months;
    private String vip_level;
    private String p0;
    private String ages;
    private String is_visit_text;
    private String is_visit_no;
    private String is_visit_state;
    private String is_xingbiao;
    private String distribute_text;
    private String is_shougong;
    private String is_heimingdan;
    private String sign_shougong;
    private String sign_jisuan;

    public String getIs_heimingdan() {
        return is_heimingdan;
    }

    public void setIs_heimingdan(String is_heimingdan) {
        this.is_heimingdan = is_heimingdan;
    }

    public String getIs_shougong() {
        return is_shougong;
    }

    public void setIs_shougong(String is_shougong) {
        this.is_shougong = is_shougong;
    }

    public String getSign_jisuan() {
        return sign_jisuan;
    }

    public void setSign_jisuan(String sign_jisuan) {
        this.sign_jisuan = sign_jisuan;
    }

    public String getSign_shougong() {
        return sign_shougong;
    }

    public void setSign_shougong(String sign_shougong) {
        this.sign_shougong = sign_shougong;
    }

    public String getIs_xingbiao() {
        return is_xingbiao;
    }

    public void setIs_xingbiao(String is_xingbiao) {
        this.is_xingbiao = is_xingbiao;
    }

    public String getP0() {
        return p0;
    }

    public void setP0(String p0) {
        this.p0 = p0;
    }

    public String getVip_level() {
        // Utils.isNull decides the fallback. When it reports the value, the getter hands back ""
        // instead, so display code never receives the stored reference in that case. The field
        // itself keeps whatever the setter stored.
        return Utils.isNull(vip_level)?"":vip_level;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }

    public String getAges() {
        // Uses the same fallback as getVip_level: "" when Utils.isNull reports the stored ages,
        // otherwise the stored text unchanged.
        return Utils.isNull(ages)?"":ages;
    }

    public void setAges(String ages) {
        this.ages = ages;
    }

    public String getIs_visit_text() {
        return is_visit_text;
    }

    public void setIs_visit_text(String is_visit_text) {
        this.is_visit_text = is_visit_text;
    }

    public String getIs_visit_no() {
        return is_visit_no;
    }

    public void setIs_visit_no(String is_visit_no) {
        this.is_visit_no = is_visit_no;
    }

    public String getIs_visit_state() {
        return is_visit_state;
    }

    public void setIs_visit_state(String is_visit_state) {
        this.is_visit_state = is_visit_state;
    }

    public String getVip_age() {
        return vip_age;
    }

    public void setVip_age(String vip_age) {
        this.vip_age = vip_age;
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

    public String getDistribute_text() {
        return distribute_text;
    }

    public void setDistribute_text(String distribute_text) {
        this.distribute_text = distribute_text;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        // Writes the isChoose field; the parameter is named choose to match the property name that
        // setChoose implies.
        isChoose = choose;
    }

    public String getShop_code() {
        return shop_code;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getVip_no() {
        return vip_no;
    }

    public void setVip_no(String vip_no) {
        this.vip_no = vip_no;
    }

    public String getVip_points() {
        return vip_points;
    }

    public void setVip_points(String vip_points) {
        this.vip_points = vip_points;
    }

    public String getCust_sex() {
        return cust_sex;
    }

    public void setCust_sex(String cust_sex) {
        this.cust_sex = cust_sex;
    }

    public String getCust_name() {
        return cust_name;
    }

    public void setCust_name(String cust_name) {
        this.cust_name = cust_name;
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

    public String getSale_date() {
        return sale_date;
    }

    public void setSale_date(String sale_date) {
        this.sale_date = sale_date;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getStaff_id() {
        return staff_id;
    }

    public void setStaff_id(String staff_id) {
        this.staff_id = staff_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getSum_tag_money() {
        return sum_tag_money;
    }

    public void setSum_tag_money(String sum_tag_money) {
        this.sum_tag_money = sum_tag_money;
    }

    public String getSum_inv_money() {
        return sum_inv_money;
    }

    public void setSum_inv_money(String sum_inv_money) {
        this.sum_inv_money = sum_inv_money;
    }

    public String getDiscount_rate() {
        return discount_rate;
    }

    public void setDiscount_rate(String discount_rate) {
        this.discount_rate = discount_rate;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public String getIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(String is_favorite) {
        this.is_favorite = is_favorite;
    }

    public String getIs_visit() {
        return is_visit;
    }

    public void setIs_visit(String is_visit) {
        this.is_visit = is_visit;
    }

    public String getBorn_month() {
        return born_month;
    }

    public void setBorn_month(String born_month) {
        this.born_month = born_month;
    }
}
