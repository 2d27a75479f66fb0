/*
 * Holds one row of a staff sales ranking as plain fields, with a getter and setter for each. No
 * method computes, validates or defaults anything, so every getter returns exactly what was last
 * stored, null included. Sales figures and identifiers are kept as Strings, so a caller that sorts
 * or sums rows must parse them first, for example Double.parseDouble("1250.50") for sale_amt.
 */
package com.valvolia.rc.bean;

public class GuideRankedBean extends BaseBean {



    private String staff_id;
    private String sale_qtys;
    private String sale_amt;
    private String shop_code;
    /**
     * Typed as Object rather than String, so it holds whatever value was assigned, of any type.
     * Callers must check the type before casting, and calling toString() on it throws a
     * NullPointerException when it is null.
     */
    private Object staff_name;
    /**
     * Same Object typing as staff_name, with the same need to check the type before use.
     */
    private Object staff_shop_code;
    private String staff_shop_name;
    private String user_id;
    private String user_name;
    private String user_pic;
    private String shop_name;
    private String r;

    public String getStaff_id() {
        return staff_id;
    }

    public void setStaff_id(String staff_id) {
        this.staff_id = staff_id;
    }

    public String getSale_qtys() {
        return sale_qtys;
    }

    public void setSale_qtys(String sale_qtys) {
        this.sale_qtys = sale_qtys;
    }

    public String getSale_amt() {
        return sale_amt;
    }

    public void setSale_amt(String sale_amt) {
        this.sale_amt = sale_amt;
    }

    public String getShop_code() {
        return shop_code;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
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

    public String getStaff_shop_name() {
        return staff_shop_name;
    }

    public void setStaff_shop_name(String staff_shop_name) {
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

    public String getUser_pic() {
        return user_pic;
    }

    public void setUser_pic(String user_pic) {
        this.user_pic = user_pic;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getR() {
        return r;
    }

    public void setR(String r) {
        this.r = r;
    }
}
