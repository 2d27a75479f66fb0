/*
 * Holds one row of store stock figures (shop code, counts, quantities, a rate and totals) together
 * with item details such as colour, days, image and price. All values are Strings with plain
 * accessors. getSale_price is the one exception: it goes through Utils.isNull and returns "" when
 * that check flags the stored value, while every other getter returns the raw field. No value is
 * parsed or computed here, so any rate or quantity arithmetic happens in callers.
 */
package com.valvolia.rc.bean;

import com.valvolia.rc.utils.Utils;

/**
 * Extends BaseBean. No constructor is declared, so fields stay null until set.
 */
public class DrugListBean extends BaseBean {
    private String shop_code;
    private String shop_count;
    private String stock_qtys;
    /**
     * The rate is stored as given. Nothing here derives it from stock_qtys or shop_count, so
     * changing those fields does not update it.
     */
    private String rate;
    private String stock_qtys_t;
    private String shop_count_t;

    public String getShop_code() {
        return shop_code;
    }

    public String getShop_count() {
        return shop_count;
    }

    public void setShop_count(String shop_count) {
        this.shop_count = shop_count;
    }

    public String getStock_qtys() {
        return stock_qtys;
    }

    public void setStock_qtys(String stock_qtys) {
        this.stock_qtys = stock_qtys;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getStock_qtys_t() {
        return stock_qtys_t;
    }

    public void setStock_qtys_t(String stock_qtys_t) {
        this.stock_qtys_t = stock_qtys_t;
    }

    public String getShop_count_t() {
        return shop_count_t;
    }

    public void setShop_count_t(String shop_count_t) {
        this.shop_count_t = shop_count_t;
    }

    /**
     * setShop_code sits apart from getShop_code, but the pair still forms a normal shop_code
     * property.
     */
    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }

    private String max_stock_date;

    private String item_id;
    private String color_id;
    private String color_desc;
    private String t_shopstock_qtys;
    private String t_stock_qtys;
    /**
     * days is a String, so a numeric check such as days > 30 needs Integer.parseInt. That call
     * throws NumberFormatException on empty or non-numeric text.
     */
    private String days;
    private String item_file;
    private String sale_price;

    public String getMax_stock_date() {
        return max_stock_date;
    }

    public void setMax_stock_date(String max_stock_date) {
        this.max_stock_date = max_stock_date;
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

    public String getColor_desc() {
        return color_desc;
    }

    public void setColor_desc(String color_desc) {
        this.color_desc = color_desc;
    }

    public String getT_shopstock_qtys() {
        return t_shopstock_qtys;
    }

    public void setT_shopstock_qtys(String t_shopstock_qtys) {
        this.t_shopstock_qtys = t_shopstock_qtys;
    }

    public String getT_stock_qtys() {
        return t_stock_qtys;
    }

    public void setT_stock_qtys(String t_stock_qtys) {
        this.t_stock_qtys = t_stock_qtys;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getItem_file() {
        return item_file;
    }

    public void setItem_file(String item_file) {
        this.item_file = item_file;
    }

    public String getSale_price() {
        // A value that Utils.isNull flags reads back as "". Any other value, such as "199", is
        // returned unchanged.
        return Utils.isNull(sale_price)?"":sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }
}
