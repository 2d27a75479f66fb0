/*
 * Stores one goods line for an inventory check: barcode, item, color and size identifiers, stock
 * quantity, price, image file, color name and a memo. Each field has a plain getter and setter,
 * and no validation is done, so every getter returns exactly what was stored, null included.
 */
package com.valvolia.rc.bean;

public class InventoryCheckGoodsBean extends BaseBean {


    private String bar_no;
    private String item_id;
    private String color_id;
    private String size_id;
    /**
     * Stock count stored as text; parse it before comparing it with a counted quantity, for
     * example Integer.parseInt("5").
     */
    private String t_stock_qtys;
    private String item_file;
    private String sale_price;
    private String color_name;
    /**
     * Free text; the setter stores any String, including null or empty, without trimming.
     */
    private String check_memo;

    public String getColor_name() {
        return color_name;
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    public String getCheck_memo() {
        return check_memo;
    }

    public void setCheck_memo(String check_memo) {
        this.check_memo = check_memo;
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

    public String getT_stock_qtys() {
        return t_stock_qtys;
    }

    public void setT_stock_qtys(String t_stock_qtys) {
        this.t_stock_qtys = t_stock_qtys;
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
