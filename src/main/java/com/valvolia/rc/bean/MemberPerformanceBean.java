/*
 * Holds one member's performance row: profile fields, last-purchase details, sales totals and
 * several String flags, plus an isChoose boolean. Most getters return stored values directly, but
 * five substitute a fallback when Utils.isNull flags the value. vip_level and ages fall back to an
 * empty string. sum_inv_money, discount_rate and order_num fall back to "0", so numeric parsing
 * downstream still succeeds.
 */
package com.valvolia.rc.bean;

import com.valvolia.rc.utils.Utils;

import java.io.Serializable;

public class MemberPerformanceBean implements Serializable {
    private String cust_name;   //会员姓名
    private String shop_name;   //门店名称
    private String cust_sex;    //会员性别
    private String born_date;   //会员生日
    private String ages;    //会员年龄
    private String mobile;      //会员电话
    private String vip_no;      //VIP卡号
    private String vip_level;  //会员等级
    private String vip_points;
    private String age_months;
    private String vip_age;     //vip年龄

    private String sale_date;   //上次消费日期
    private String days;        //物理天数
    private String user_name;   //上次导购
    private String staff_id;      //上次导购工号
    private String sum_tag_money;  //开单吊牌金额
    private String sum_inv_money;  //销售金额
    private String discount_rate;  //折扣率
    private String order_num;      //到店次数
    private String is_favorite;    //关键会员标志
    /**
     * These visit, list and handwork flags are Strings, so callers compare them as text, and none
     * of their getters has a fallback.
     */
    private String is_visit;      //是否回访
    private String is_heimingdan;//是否黑名单
    private String is_shougong;//是否手工商品
    private String sign_jisuan;//是否计算手工费
    private String sign_shougong;//手工商品是否完成
    private String is_xingbiao;//是否星标客户:1是，0否
    /**
     * Primitive boolean, so a new instance reads false until setChoose(true) is called; every
     * holder of the same instance sees the change.
     */
    private boolean isChoose; // 是否选中
    private String p0;
    /**
     * The only int field. It defaults to 0 when never set, so 0 cannot be told apart from absent,
     * and any mapper filling it must supply a number rather than arbitrary text.
     */
    private int age_days;
    //生日月份
    private String born_month;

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

    /**
     * isChoose() and setChoose() make the bean-style property name choose, not isChoose.
     */
    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    /**
     * Declared after the accessors above, which changes nothing; getShop_code returns null when it
     * is unset.
     */
    private String shop_code; //门店代码

    public String getVip_level() {
        return Utils.isNull(vip_level)?"":vip_level;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }

    public String getAges() {
        return Utils.isNull(ages)?"":ages;
    }

    public void setAges(String ages) {
        this.ages = ages;
    }

    public String getVip_age() {
        return vip_age;
    }

    public void setVip_age(String vip_age) {
        this.vip_age = vip_age;
    }

    public int getAge_days() {
        return age_days;
    }

    public void setAge_days(int age_days) {
        this.age_days = age_days;
    }

    public String getAge_months() {
        return age_months;
    }

    public void setAge_months(String age_months) {
        this.age_months = age_months;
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

    /**
     * Unlike sum_inv_money below, sum_tag_money has no fallback, so it can come back null.
     */
    public String getSum_tag_money() {
        return sum_tag_money;
    }

    public void setSum_tag_money(String sum_tag_money) {
        this.sum_tag_money = sum_tag_money;
    }

    /**
     * Only the returned value is replaced; the field itself stays null, so setting null and
     * reading back gives "0", not null.
     */
    public String getSum_inv_money() {
        return Utils.isNull(sum_inv_money)?"0":sum_inv_money;
    }

    public void setSum_inv_money(String sum_inv_money) {
        this.sum_inv_money = sum_inv_money;
    }

    /**
     * discount_rate is stored as given; nothing here derives it from sum_inv_money and
     * sum_tag_money.
     */
    public String getDiscount_rate() {
        return Utils.isNull(discount_rate)?"0":discount_rate;
    }

    public void setDiscount_rate(String discount_rate) {
        this.discount_rate = discount_rate;
    }

    /**
     * Example: if order_num was never set, getOrder_num() returns "0". Integer.parseInt on that
     * yields 0 instead of throwing NumberFormatException on null.
     */
    public String getOrder_num() {
        return Utils.isNull(order_num)?"0":order_num;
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

    /**
     * born_month is kept separately from born_date and is not derived from it here.
     */
    public String getBorn_month() {
        return born_month;
    }

    public void setBorn_month(String born_month) {
        this.born_month = born_month;
    }
}
