/*
 * Read-only row of a store with its share count and share date, both kept as strings, so counting
 * or ordering by date needs parsing by the reader.
 */
package com.valvolia.rc.bean;

public class StoreShareListBean extends BaseBean {
    private String count_share;
    private String share_date;
    private String shop_code;
    private String shop_name;

    public String getCount_share() {
        return count_share;
    }

    public String getShare_date() {
        return share_date;
    }

    public String getShop_code() {
        return shop_code;
    }

    public String getShop_name() {
        return shop_name;
    }
}
