/*
 * Holds one ranked staff row as plain strings with getters and setters and no logic, so any number
 * formatting or sorting of the ranking happens in the code that fills and reads it. Every field
 * starts as null until set, and each setter replaces the stored value, so repeated calls keep only
 * the last one.
 */
package com.valvolia.rc.bean;

/**
 * One staff member of the daily ranking on the store manager home list.
 */
public class ShopFragmentThreeBean extends BaseBean {
    private String name;
    /**
     * Kept as text, so comparing or sorting by rate needs parsing first; a null or non-numeric
     * value is stored and returned unchanged.
     */
    private String saleRate;
    private String shop_code;
    private String shop_name;
    private String staff_id;
    private String staff_name;
    private String thisDay;
    private String thisMonth;
    private String user_id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSaleRate() {
        return saleRate;
    }

    public void setSaleRate(String saleRate) {
        this.saleRate = saleRate;
    }

    public String getShop_code() {
        return shop_code;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getStaff_id() {
        return staff_id;
    }

    public void setStaff_id(String staff_id) {
        this.staff_id = staff_id;
    }

    public String getStaff_name() {
        return staff_name;
    }

    public void setStaff_name(String staff_name) {
        this.staff_name = staff_name;
    }

    public String getThisDay() {
        return thisDay;
    }

    public void setThisDay(String thisDay) {
        this.thisDay = thisDay;
    }

    public String getThisMonth() {
        return thisMonth;
    }

    public void setThisMonth(String thisMonth) {
        this.thisMonth = thisMonth;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
