/*
 * Read-only search result that pairs a store code and name with its group code and name; with no
 * setters, these fields stay null unless they are written reflectively.
 */
package com.valvolia.rc.bean;

public class StoreSearchBean extends BaseBean {
    private String group_code;
    private String group_name;
    private String shop_code;
    private String shop_name;

    public String getGroup_code() {
        return group_code;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getShop_code() {
        return shop_code;
    }

    public String getShop_name() {
        return shop_name;
    }
}
