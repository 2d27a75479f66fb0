/*
 * Exposes days, shop_code, shop_name and t_stock_qtys through getters only; days and t_stock_qtys
 * are strings and need parsing before any arithmetic.
 */
package com.valvolia.rc.bean;

public class DrugRankedBean extends BaseBean {
    private String days;
    private String shop_code;
    private String shop_name;
    private String t_stock_qtys;

    public String getDays() {
        return days;
    }

    public String getShop_code() {
        return shop_code;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getT_stock_qtys() {
        return t_stock_qtys;
    }
}
