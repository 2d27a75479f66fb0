/*
 * A read-only holder for one shop's code and name and four string values, d0 to d3, with getters
 * and no setters beside whatever BaseBean adds.
 */
package com.valvolia.rc.bean;

public class StoreCategoryTurnoverBean extends BaseBean {
    private String d0;
    private String d1;
    private String d2;
    private String d3;
    private String shop_code;
    private String shop_name;

    public String getD0() {
        return d0;
    }

    public String getD1() {
        return d1;
    }

    public String getD2() {
        return d2;
    }

    public String getD3() {
        return d3;
    }

    public String getShop_code() {
        return shop_code;
    }

    public String getShop_name() {
        return shop_name;
    }
}
