/*
 * Carries one row of employee performance data as a Serializable bean whose values are filled
 * through setters and read through getters. Only the achievement-rate getter changes what it hands
 * back: it swaps in an empty string whenever Utils.isNull flags the stored value. Every other
 * getter returns its field exactly as stored, so the String fields may come back null and the
 * three staff fields come back as untyped Object.
 */
package com.valvolia.rc.bean;

import com.valvolia.rc.utils.Utils;

import java.io.Serializable;

public class EmployeePerformanceBean implements Serializable {

    private String ach_rate;
    private String shop_code;
    private String shop_name;
    private String staff_id;
    /**
     * Typed Object, like the two fields below it, so the setters accept any value and readers must
     * check or cast what the getter returns.
     */
    private Object staff_name;
    private Object staff_shop_code;
    private Object staff_shop_name;
    private String user_id;
    private String user_name;
    private String inv_money;
    private String user_picture;
    /**
     * The int and double fields read zero when no setter has run, unlike the String and Object
     * fields, which stay null.
     */
    private int shop_sale_total;
    private int total_inv_money;
    private double sale_rate;

    /**
     * The fallback happens only on read; setAch_rate stores its argument unchecked, so the field
     * itself can still hold whatever Utils.isNull flags.
     */
    public String getAch_rate() {
        return Utils.isNull(ach_rate) ? "" : ach_rate;
    }

    public void setAch_rate(String ach_rate) {
        this.ach_rate = ach_rate;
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

    public String getStaff_id() {
        return staff_id;
    }

    public void setStaff_id(String staff_id) {
        this.staff_id = staff_id;
    }

    public String getInv_money() {
        return inv_money;
    }

    public void setInv_money(String inv_money) {
        this.inv_money = inv_money;
    }

    public Object getStaff_name() {
        return staff_name;
    }

    public void setStaff_name(Object staff_name) {
        this.staff_name = staff_name;
    }

    public Object getStaff_shop_code() {
        return staff_shop_code;
    }

    public void setStaff_shop_code(Object staff_shop_code) {
        this.staff_shop_code = staff_shop_code;
    }

    public Object getStaff_shop_name() {
        return staff_shop_name;
    }

    public void setStaff_shop_name(Object staff_shop_name) {
        this.staff_shop_name = staff_shop_name;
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

    public String getUser_picture() {
        return user_picture;
    }

    public void setUser_picture(String user_picture) {
        this.user_picture = user_picture;
    }

    public int getShop_sale_total() {
        return shop_sale_total;
    }

    public void setShop_sale_total(int shop_sale_total) {
        this.shop_sale_total = shop_sale_total;
    }

    public int getTotal_inv_money() {
        return total_inv_money;
    }

    public void setTotal_inv_money(int total_inv_money) {
        this.total_inv_money = total_inv_money;
    }

    public double getSale_rate() {
        return sale_rate;
    }

    public void setSale_rate(double sale_rate) {
        this.sale_rate = sale_rate;
    }
}
