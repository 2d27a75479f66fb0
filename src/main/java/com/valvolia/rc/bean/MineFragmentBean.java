/*
 * Holds one user record as sixty-four String fields, each read and replaced through its own getter
 * and setter. No method derives one field from another or validates input, so every count, amount,
 * rank, rate, date and flag stays as text. Related fields, such as an id and its name, can drift
 * apart unless callers set both. A field that was never set returns null.
 */
package com.valvolia.rc.bean;

/**
 * Extends BaseBean, so instances also carry its members; nothing here overrides or calls into it.
 */
public class MineFragmentBean extends BaseBean {


    /**
     * The identifier is kept as text, so compare it with equals. Note that "007" and "7" are
     * unequal as strings though equal as numbers.
     */
    private String user_id;
    /**
     * Stored exactly as set, with no format, length or null check.
     */
    private String user_mobile;
    private String user_pwd;
    private String user_name;
    private String user_idcard;
    private String user_sex;
    /**
     * Date text in whatever layout it arrived in; parse it with a formatter matching that layout
     * before doing any date arithmetic.
     */
    private String user_birth_date;
    /**
     * dep_id and dep_name further down are separate fields. Setting one never updates the other,
     * so code changing one must set both to keep them matching.
     */
    private String dep_id;
    /**
     * rol_type and rol_id are independent text values, and nothing ties a type to an id.
     */
    private String rol_type;
    private String rol_id;
    private String tit_id;
    private String user_city;
    /**
     * State values are text; test them with equals against the expected text, never with ==.
     */
    private String user_state;
    private String user_register_date;
    private String user_manage_type;
    private String user_mobile_sys;
    private String user_login_date;
    /**
     * user_shop_code and shop_name are stored apart, so a new shop code leaves the old shop_name
     * in place until it too is set.
     */
    private String user_shop_code;
    /**
     * user_in_date and user_out_date are independent; nothing checks that user_out_date falls
     * after user_in_date.
     */
    private String user_in_date;
    private String user_qualification;
    private String user_in_state;
    private String user_out_date;
    private String user_erp;
    /**
     * user_nickname and user_name are separate, and setting one never fills the other, so display
     * code must choose between them and handle a null in either.
     */
    private String user_nickname;
    /**
     * Picture reference text is held as given; nothing resolves or checks it.
     */
    private String user_pic;
    private String user_sign;
    private String user_desc;
    /**
     * The four group code fields are set one at a time. user_select_group_count is not computed
     * from user_select_group_code, so the two can disagree.
     */
    private String user_manage_group_code;
    private String user_select_group_code;
    private String user_stock_group_code;
    private String user_sale_group_code;
    /**
     * level_id and the level_ fields below are separate values; nothing recomputes level_name or
     * the other level_ values when level_id changes.
     */
    private String level_id;
    private String ua_level_date;
    /**
     * Amount text; parse it with BigDecimal for sums, because with double,
     * Double.parseDouble("0.1") + Double.parseDouble("0.2") gives 0.30000000000000004.
     */
    private String ua_income_account;
    private String ua_pay_account;
    /**
     * ua_current_account is stored on its own, not computed from ua_income_account and
     * ua_pay_account, so the three can disagree.
     */
    private String ua_current_account;
    private String ua_access_account;
    /**
     * Count text: Integer.parseInt("12") gives 12, while Integer.parseInt(null) and
     * Integer.parseInt("") both throw NumberFormatException.
     */
    private String ua_share_count;
    private String ua_share_account;
    /**
     * Comparing ua_use_days with level_use_days needs both parsed: as strings, "30".compareTo("7")
     * is negative, which ranks 30 below 7.
     */
    private String ua_use_days;
    private String ua_max_sales;
    /**
     * ua_level_date and ua_access_date are date text like the user_ dates, with the same need to
     * parse before comparing.
     */
    private String ua_access_date;
    private String al_type;
    private String al_id;
    private String dep_name;
    private String shop_name;
    /**
     * level_name and level_sname are both stored as set, and neither is derived from the other.
     */
    private String level_name;
    private String level_sname;
    private String level_use_days;
    private String level_access_account;
    private String level_share_count;
    private String level_share_account;
    /**
     * To compare ua_max_sales with level_shop_sales or level_manage_sales, parse all of them,
     * since string order alone puts "100" before "99".
     */
    private String level_shop_sales;
    private String level_manage_sales;
    /**
     * The level_is_ flags are text, not boolean, so a check must compare against the exact
     * expected text. Calling equals on the expected literal rather than on the flag keeps a null
     * flag from throwing NullPointerException.
     */
    private String level_is_shareget;
    private String level_is_pay;
    private String level_is_sharecharge;
    private String user_select_group_count;
    private String ua_income_account_month;
    /**
     * Rankings are text, so sorting rows by getUa_income_ranking_month in string order puts "10"
     * ahead of "2"; sort on the parsed int instead.
     */
    private String ua_income_ranking_month;
    private String ua_income_account_day_average;
    /**
     * ua_income_account_yesterday, ua_income_account_month and ua_income_account_day_average are
     * each stored as given, not computed from one another, and nothing here checks that they
     * agree.
     */
    private String ua_income_account_yesterday;
    private String ua_income_ranking_yesterday;
    /**
     * Rate text: Double.parseDouble("-3.5") gives -3.5 and trims surrounding spaces, but null
     * throws NullPointerException and "" throws NumberFormatException.
     */
    private String ua_income_day_growth_rate;

    /**
     * Each getter returns the stored reference unchanged, or null if the field was never set.
     */
    public String getUser_id() {
        return user_id;
    }

    /**
     * Each setter replaces the reference with no check, so null, "" or whitespace all overwrite a
     * previous value.
     */
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }

    public String getUser_pwd() {
        return user_pwd;
    }

    public void setUser_pwd(String user_pwd) {
        this.user_pwd = user_pwd;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_idcard() {
        return user_idcard;
    }

    public void setUser_idcard(String user_idcard) {
        this.user_idcard = user_idcard;
    }

    public String getUser_sex() {
        return user_sex;
    }

    public void setUser_sex(String user_sex) {
        this.user_sex = user_sex;
    }

    public String getUser_birth_date() {
        return user_birth_date;
    }

    public void setUser_birth_date(String user_birth_date) {
        this.user_birth_date = user_birth_date;
    }

    public String getDep_id() {
        return dep_id;
    }

    public void setDep_id(String dep_id) {
        this.dep_id = dep_id;
    }

    public String getRol_type() {
        return rol_type;
    }

    public void setRol_type(String rol_type) {
        this.rol_type = rol_type;
    }

    public String getRol_id() {
        return rol_id;
    }

    public void setRol_id(String rol_id) {
        this.rol_id = rol_id;
    }

    public String getTit_id() {
        return tit_id;
    }

    public void setTit_id(String tit_id) {
        this.tit_id = tit_id;
    }

    public String getUser_city() {
        return user_city;
    }

    public void setUser_city(String user_city) {
        this.user_city = user_city;
    }

    public String getUser_state() {
        return user_state;
    }

    public void setUser_state(String user_state) {
        this.user_state = user_state;
    }

    public String getUser_register_date() {
        return user_register_date;
    }

    public void setUser_register_date(String user_register_date) {
        this.user_register_date = user_register_date;
    }

    public String getUser_manage_type() {
        return user_manage_type;
    }

    public void setUser_manage_type(String user_manage_type) {
        this.user_manage_type = user_manage_type;
    }

    public String getUser_mobile_sys() {
        return user_mobile_sys;
    }

    public void setUser_mobile_sys(String user_mobile_sys) {
        this.user_mobile_sys = user_mobile_sys;
    }

    public String getUser_login_date() {
        return user_login_date;
    }

    public void setUser_login_date(String user_login_date) {
        this.user_login_date = user_login_date;
    }

    public String getUser_shop_code() {
        return user_shop_code;
    }

    public void setUser_shop_code(String user_shop_code) {
        this.user_shop_code = user_shop_code;
    }

    public String getUser_in_date() {
        return user_in_date;
    }

    public void setUser_in_date(String user_in_date) {
        this.user_in_date = user_in_date;
    }

    public String getUser_qualification() {
        return user_qualification;
    }

    public void setUser_qualification(String user_qualification) {
        this.user_qualification = user_qualification;
    }

    public String getUser_in_state() {
        return user_in_state;
    }

    public void setUser_in_state(String user_in_state) {
        this.user_in_state = user_in_state;
    }

    public String getUser_out_date() {
        return user_out_date;
    }

    public void setUser_out_date(String user_out_date) {
        this.user_out_date = user_out_date;
    }

    public String getUser_erp() {
        return user_erp;
    }

    public void setUser_erp(String user_erp) {
        this.user_erp = user_erp;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getUser_pic() {
        return user_pic;
    }

    public void setUser_pic(String user_pic) {
        this.user_pic = user_pic;
    }

    public String getUser_sign() {
        return user_sign;
    }

    public void setUser_sign(String user_sign) {
        this.user_sign = user_sign;
    }

    public String getUser_desc() {
        return user_desc;
    }

    public void setUser_desc(String user_desc) {
        this.user_desc = user_desc;
    }

    public String getUser_manage_group_code() {
        return user_manage_group_code;
    }

    public void setUser_manage_group_code(String user_manage_group_code) {
        this.user_manage_group_code = user_manage_group_code;
    }

    public String getUser_select_group_code() {
        return user_select_group_code;
    }

    public void setUser_select_group_code(String user_select_group_code) {
        this.user_select_group_code = user_select_group_code;
    }

    public String getUser_stock_group_code() {
        return user_stock_group_code;
    }

    public void setUser_stock_group_code(String user_stock_group_code) {
        this.user_stock_group_code = user_stock_group_code;
    }

    public String getUser_sale_group_code() {
        return user_sale_group_code;
    }

    public void setUser_sale_group_code(String user_sale_group_code) {
        this.user_sale_group_code = user_sale_group_code;
    }

    public String getLevel_id() {
        return level_id;
    }

    public void setLevel_id(String level_id) {
        this.level_id = level_id;
    }

    public String getUa_level_date() {
        return ua_level_date;
    }

    public void setUa_level_date(String ua_level_date) {
        this.ua_level_date = ua_level_date;
    }

    public String getUa_income_account() {
        return ua_income_account;
    }

    public void setUa_income_account(String ua_income_account) {
        this.ua_income_account = ua_income_account;
    }

    public String getUa_pay_account() {
        return ua_pay_account;
    }

    public void setUa_pay_account(String ua_pay_account) {
        this.ua_pay_account = ua_pay_account;
    }

    public String getUa_current_account() {
        return ua_current_account;
    }

    public void setUa_current_account(String ua_current_account) {
        this.ua_current_account = ua_current_account;
    }

    public String getUa_access_account() {
        return ua_access_account;
    }

    public void setUa_access_account(String ua_access_account) {
        this.ua_access_account = ua_access_account;
    }

    public String getUa_share_count() {
        return ua_share_count;
    }

    public void setUa_share_count(String ua_share_count) {
        this.ua_share_count = ua_share_count;
    }

    public String getUa_share_account() {
        return ua_share_account;
    }

    public void setUa_share_account(String ua_share_account) {
        this.ua_share_account = ua_share_account;
    }

    public String getUa_use_days() {
        return ua_use_days;
    }

    public void setUa_use_days(String ua_use_days) {
        this.ua_use_days = ua_use_days;
    }

    public String getUa_max_sales() {
        return ua_max_sales;
    }

    public void setUa_max_sales(String ua_max_sales) {
        this.ua_max_sales = ua_max_sales;
    }

    public String getUa_access_date() {
        return ua_access_date;
    }

    public void setUa_access_date(String ua_access_date) {
        this.ua_access_date = ua_access_date;
    }

    public String getAl_type() {
        return al_type;
    }

    public void setAl_type(String al_type) {
        this.al_type = al_type;
    }

    public String getAl_id() {
        return al_id;
    }

    public void setAl_id(String al_id) {
        this.al_id = al_id;
    }

    public String getDep_name() {
        return dep_name;
    }

    public void setDep_name(String dep_name) {
        this.dep_name = dep_name;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    /**
     * Returns level_name as stored, which may still belong to an earlier level_id if only level_id
     * was reset.
     */
    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public String getLevel_sname() {
        return level_sname;
    }

    public void setLevel_sname(String level_sname) {
        this.level_sname = level_sname;
    }

    public String getLevel_use_days() {
        return level_use_days;
    }

    public void setLevel_use_days(String level_use_days) {
        this.level_use_days = level_use_days;
    }

    public String getLevel_access_account() {
        return level_access_account;
    }

    public void setLevel_access_account(String level_access_account) {
        this.level_access_account = level_access_account;
    }

    public String getLevel_share_count() {
        return level_share_count;
    }

    public void setLevel_share_count(String level_share_count) {
        this.level_share_count = level_share_count;
    }

    public String getLevel_share_account() {
        return level_share_account;
    }

    public void setLevel_share_account(String level_share_account) {
        this.level_share_account = level_share_account;
    }

    public String getLevel_shop_sales() {
        return level_shop_sales;
    }

    public void setLevel_shop_sales(String level_shop_sales) {
        this.level_shop_sales = level_shop_sales;
    }

    public String getLevel_manage_sales() {
        return level_manage_sales;
    }

    public void setLevel_manage_sales(String level_manage_sales) {
        this.level_manage_sales = level_manage_sales;
    }

    public String getLevel_is_shareget() {
        return level_is_shareget;
    }

    public void setLevel_is_shareget(String level_is_shareget) {
        this.level_is_shareget = level_is_shareget;
    }

    public String getLevel_is_pay() {
        return level_is_pay;
    }

    public void setLevel_is_pay(String level_is_pay) {
        this.level_is_pay = level_is_pay;
    }

    public String getLevel_is_sharecharge() {
        return level_is_sharecharge;
    }

    public void setLevel_is_sharecharge(String level_is_sharecharge) {
        this.level_is_sharecharge = level_is_sharecharge;
    }

    public String getUser_select_group_count() {
        return user_select_group_count;
    }

    /**
     * Stores the count text without comparing it to user_select_group_code.
     */
    public void setUser_select_group_count(String user_select_group_count) {
        this.user_select_group_count = user_select_group_count;
    }

    public String getUa_income_account_month() {
        return ua_income_account_month;
    }

    public void setUa_income_account_month(String ua_income_account_month) {
        this.ua_income_account_month = ua_income_account_month;
    }

    public String getUa_income_ranking_month() {
        return ua_income_ranking_month;
    }

    public void setUa_income_ranking_month(String ua_income_ranking_month) {
        this.ua_income_ranking_month = ua_income_ranking_month;
    }

    public String getUa_income_account_day_average() {
        return ua_income_account_day_average;
    }

    public void setUa_income_account_day_average(String ua_income_account_day_average) {
        this.ua_income_account_day_average = ua_income_account_day_average;
    }

    public String getUa_income_account_yesterday() {
        return ua_income_account_yesterday;
    }

    public void setUa_income_account_yesterday(String ua_income_account_yesterday) {
        this.ua_income_account_yesterday = ua_income_account_yesterday;
    }

    /**
     * Returns the ranking text. Callers treating it as a position should parse it and handle null,
     * since a record without a ranking leaves it null.
     */
    public String getUa_income_ranking_yesterday() {
        return ua_income_ranking_yesterday;
    }

    public void setUa_income_ranking_yesterday(String ua_income_ranking_yesterday) {
        this.ua_income_ranking_yesterday = ua_income_ranking_yesterday;
    }

    public String getUa_income_day_growth_rate() {
        return ua_income_day_growth_rate;
    }

    /**
     * Like every other setter, this one does no parsing, so an invalid rate is only caught where a
     * caller parses it.
     */
    public void setUa_income_day_growth_rate(String ua_income_day_growth_rate) {
        this.ua_income_day_growth_rate = ua_income_day_growth_rate;
    }

}
