/*
 * Holds one row of a best-selling style list: sales amount, quantity, discount and stock figures.
 * Several of these come in pairs, with a _shop variant beside an unsuffixed one. Each pair is
 * stored as two independent Strings, and nothing here keeps them consistent. The class only stores
 * and returns values, so any arithmetic is left to the caller, and a null or non-numeric String
 * makes Integer.parseInt or Double.parseDouble throw.
 */
package com.valvolia.rc.bean;

public class HotStyleListBean extends BaseBean {

    private String sale_amt;
    /**
     * Set separately from sale_amt; changing one never updates the other.
     */
    private String sale_amt_shop;
    private String item_id;
    private String item_desc;
    private String color_id;
    private String sale_qtys;
    /**
     * Kept as a String; no format or range is enforced here.
     */
    private String sale_disc;
    private String sale_qtys_shop;
    private String stock_qtys;
    private String stock_qtys_shop;
    private String item_file;
    private String color_desc;

    public String getSale_amt() {
        return sale_amt;
    }

    public void setSale_amt(String sale_amt) {
        this.sale_amt = sale_amt;
    }

    public String getSale_amt_shop() {
        return sale_amt_shop;
    }

    public void setSale_amt_shop(String sale_amt_shop) {
        this.sale_amt_shop = sale_amt_shop;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getItem_desc() {
        return item_desc;
    }

    public void setItem_desc(String item_desc) {
        this.item_desc = item_desc;
    }

    public String getColor_id() {
        return color_id;
    }

    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    public String getSale_qtys() {
        return sale_qtys;
    }

    public void setSale_qtys(String sale_qtys) {
        this.sale_qtys = sale_qtys;
    }

    public String getSale_disc() {
        return sale_disc;
    }

    public void setSale_disc(String sale_disc) {
        this.sale_disc = sale_disc;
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

    public String getColor_desc() {
        return color_desc;
    }

    public void setColor_desc(String color_desc) {
        this.color_desc = color_desc;
    }

    /**
     * The accessors for the _shop quantity pairs sit after the others, out of declaration order,
     * but behave the same as the rest.
     */
    public String getSale_qtys_shop() {
        return sale_qtys_shop;
    }

    public void setSale_qtys_shop(String sale_qtys_shop) {
        this.sale_qtys_shop = sale_qtys_shop;
    }

    public String getStock_qtys_shop() {
        return stock_qtys_shop;
    }

    public void setStock_qtys_shop(String stock_qtys_shop) {
        this.stock_qtys_shop = stock_qtys_shop;
    }
}
