/*
 * Read-only row holding a shop's code and name with one compared value, compareItem1, kept as a
 * string.
 */
package com.valvolia.rc.bean;

public class AreaStoreKpiRankedBean extends BaseBean {
    private String compareItem1;
    private String shop_code;
    private String shop_name;

    public String getCompareItem1() {
        return compareItem1;
    }

    public String getShop_code() {
        return shop_code;
    }

    public String getShop_name() {
        return shop_name;
    }
}
