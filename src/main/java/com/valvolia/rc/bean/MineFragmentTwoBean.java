/*
 * Holds one rol_type String, eight int counters and three more String values on top of BaseBean,
 * each with a plain getter and setter. Int fields start at 0 and String fields at null. For the
 * counters, a value that was never set cannot be told apart from a stored zero, while an unset
 * String reads as null.
 */
package com.valvolia.rc.bean;

public class MineFragmentTwoBean extends BaseBean {

   private String rol_type;
   /**
    * The counters come in ua_/level_ pairs of int; a setter accepts any int, negatives included,
    * with no range check, and the getter returns it unchanged.
    */
   private int ua_use_days;
   private int level_use_days;
   private int ua_access_account;
   private int level_access_account;
   private int ua_share_count;
   private int level_share_count;
   private int ua_share_account;
   private int level_share_account;
    /**
     * Unlike the counters these are Strings, so they hold null until set and need parsing before
     * any arithmetic or comparison with the int fields.
     */
    private String ua_max_sales;
    private String level_shop_sales;
    private String level_manage_sales;

    public String getRol_type() {
        return rol_type;
    }

    public void setRol_type(String rol_type) {
        this.rol_type = rol_type;
    }

    public int getUa_use_days() {
        return ua_use_days;
    }

    /**
     * Summing these counters in int wraps to a negative number once the total passes
     * Integer.MAX_VALUE (2147483647), so callers adding many of them should widen to long first.
     */
    public void setUa_use_days(int ua_use_days) {
        this.ua_use_days = ua_use_days;
    }

    public int getLevel_use_days() {
        return level_use_days;
    }

    public void setLevel_use_days(int level_use_days) {
        this.level_use_days = level_use_days;
    }

    public int getUa_access_account() {
        return ua_access_account;
    }

    public void setUa_access_account(int ua_access_account) {
        this.ua_access_account = ua_access_account;
    }

    public int getLevel_access_account() {
        return level_access_account;
    }

    public void setLevel_access_account(int level_access_account) {
        this.level_access_account = level_access_account;
    }

    public int getUa_share_count() {
        return ua_share_count;
    }

    public void setUa_share_count(int ua_share_count) {
        this.ua_share_count = ua_share_count;
    }

    public int getLevel_share_count() {
        return level_share_count;
    }

    public void setLevel_share_count(int level_share_count) {
        this.level_share_count = level_share_count;
    }

    public int getUa_share_account() {
        return ua_share_account;
    }

    public void setUa_share_account(int ua_share_account) {
        this.ua_share_account = ua_share_account;
    }

    public int getLevel_share_account() {
        return level_share_account;
    }

    public void setLevel_share_account(int level_share_account) {
        this.level_share_account = level_share_account;
    }

    public String getUa_max_sales() {
        return ua_max_sales;
    }

    public void setUa_max_sales(String ua_max_sales) {
        this.ua_max_sales = ua_max_sales;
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
}
