/*
 * Holds the header of one stock check record: its id, date, number, memo, the user who made it and
 * a total quantity, all kept as strings. No getter substitutes a default, so any field not yet set
 * comes back as null.
 */
package com.valvolia.rc.bean;

public class OnlineInventoryBean extends BaseBean {
    public boolean isBlindPlate() {
        return isBlindPlate;
    }

    public void setBlindPlate(boolean blindPlate) {
        isBlindPlate = blindPlate;
    }

    /**
     * Defaults to false. Its accessors sit above the field declaration, which Java allows because
     * member order does not affect access within the class.
     */
    private boolean isBlindPlate;
    private String sc_id;
    private String check_date;
    private String user_id;
    private String user_name;
    private String check_no;
    private String check_memo;
    private String t_stock_qtys;

    public String getSc_id() {
        return sc_id;
    }

    public void setSc_id(String sc_id) {
        this.sc_id = sc_id;
    }

    public String getCheck_date() {
        return check_date;
    }

    public void setCheck_date(String check_date) {
        this.check_date = check_date;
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

    public String getCheck_no() {
        return check_no;
    }

    public void setCheck_no(String check_no) {
        this.check_no = check_no;
    }

    public String getCheck_memo() {
        return check_memo;
    }

    public void setCheck_memo(String check_memo) {
        this.check_memo = check_memo;
    }

    public String getT_stock_qtys() {
        return t_stock_qtys;
    }

    public void setT_stock_qtys(String t_stock_qtys) {
        this.t_stock_qtys = t_stock_qtys;
    }
}
