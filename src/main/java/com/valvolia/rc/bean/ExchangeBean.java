/*
 * Exposes nine read-only strings: the gift id, name, picture, price, start and end dates, the
 * total and exchange quantities, and user_name.
 */
package com.valvolia.rc.bean;

public class ExchangeBean extends BaseBean {
    private String gift_end_date;
    /**
     * Both quantity fields are strings, so any arithmetic needs parsing first; "50" minus "12"
     * gives 38 only after Integer.parseInt on each.
     */
    private String gift_exchange_quantity;
    private String gift_id;
    private String gift_name;
    private String gift_pic;
    private String gift_price;
    private String gift_start_date;
    private String gift_total_quantity;
    private String user_name;

    public String getGift_end_date() {
        return gift_end_date;
    }

    public String getGift_exchange_quantity() {
        return gift_exchange_quantity;
    }

    public String getGift_id() {
        return gift_id;
    }

    public String getGift_name() {
        return gift_name;
    }

    public String getGift_pic() {
        return gift_pic;
    }

    public String getGift_price() {
        return gift_price;
    }

    public String getGift_start_date() {
        return gift_start_date;
    }

    public String getGift_total_quantity() {
        return gift_total_quantity;
    }

    public String getUser_name() {
        return user_name;
    }
}
