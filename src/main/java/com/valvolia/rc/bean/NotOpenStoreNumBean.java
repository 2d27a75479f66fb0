/*
 * Read-only store row of shop_code, shop_name and open_date, with open_date kept as raw text and
 * never parsed.
 */
package com.valvolia.rc.bean;

public class NotOpenStoreNumBean extends BaseBean {
    private String open_date;
    private String shop_code;
    private String shop_name;

    public String getOpen_date() {
        return open_date;
    }

    public String getShop_code() {
        return shop_code;
    }

    public String getShop_name() {
        return shop_name;
    }
}
