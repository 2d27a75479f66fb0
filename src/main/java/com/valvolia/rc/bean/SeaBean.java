/*
 * Read-only row of code, name, month_s and month_e, with the months kept as raw Strings and never
 * checked for order.
 */
package com.valvolia.rc.bean;

public class SeaBean extends BaseBean {
    private String code;
    private String month_e;
    private String month_s;
    private String name;

    public String getCode() {
        return code;
    }

    public String getMonth_e() {
        return month_e;
    }

    public String getMonth_s() {
        return month_s;
    }

    public String getName() {
        return name;
    }
}
