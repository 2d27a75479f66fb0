/*
 * Holds one line of a stock check: the scs_id and sc_id identifiers, bar number, item, color and
 * size ids, color name, stock quantity, item file and sale price, all stored as strings exactly as
 * set. An isError flag lets a line be marked apart from its data, and nothing in the class derives
 * that flag from the other fields. Getters add no defaults, so unset fields read as null.
 */
package com.valvolia.rc.bean;

public class OnlineInventoryDetailsBean extends BaseBean {
    public boolean isError() {
        return isError;
    }

    public void setError(boolean error) {
        isError = error;
    }

    /**
     * Starts false and changes only through setError; no other field is checked to decide it.
     */
    private boolean isError;
    private String no;//序号
    private String color_name;
    private String scs_id;
    private String sc_id;
    private String bar_no;
    private String item_id;
    private String color_id;
    private String size_id;
    /**
     * Kept as text rather than a number, so any arithmetic requires the caller to parse it first.
     */
    private String stock_qtys;
    private String item_file;
    private String sale_price;

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getColor_name() {
        return color_name;
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    public String getScs_id() {
        return scs_id;
    }

    public void setScs_id(String scs_id) {
        this.scs_id = scs_id;
    }

    public String getSc_id() {
        return sc_id;
    }

    public void setSc_id(String sc_id) {
        this.sc_id = sc_id;
    }

    public String getBar_no() {
        return bar_no;
    }

    public void setBar_no(String bar_no) {
        this.bar_no = bar_no;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getColor_id() {
        return color_id;
    }

    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    public String getSize_id() {
        return size_id;
    }

    public void setSize_id(String size_id) {
        this.size_id = size_id;
    }

    public String getStock_qtys() {
        return stock_qtys;
    }

    public void setStock_qtys(String stock_qtys) {
        this.stock_qtys = stock_qtys;
    }

    public String getItem_file() {
        return item_file;
    }

    public void setItem_file(String item_file) {
        this.item_file = item_file;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }
}
