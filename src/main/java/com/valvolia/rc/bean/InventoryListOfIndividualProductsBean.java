/*
 * Holds stock and sales counts for one item, color and size in a shop, with a plain getter and
 * setter per field and no logic.
 */
package com.valvolia.rc.bean;

public class InventoryListOfIndividualProductsBean extends BaseBean {
    /**
     * Several fields share one declaration; each still gets its own accessor pair, and all start
     * as null until set.
     */
    private String shop_code, item_id, color_id, size_id;
    private String sale_qtys, stock_qtys;
    private String color_desc;
    /**
     * Separate from stock_qtys; nothing here keeps the two in step, so updating one leaves the
     * other unchanged.
     */
    private String instock_qtys;

    public String getInstock_qtys() {
        return instock_qtys;
    }

    public void setInstock_qtys(String instock_qtys) {
        this.instock_qtys = instock_qtys;
    }

    public String getShop_code() {
        return shop_code;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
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

    /**
     * Counts are returned as raw Strings. A caller adding sale_qtys "3" to stock_qtys "7" must
     * parse both first, or String concatenation yields "37" instead of 10.
     */
    public String getSale_qtys() {
        return sale_qtys;
    }

    public void setSale_qtys(String sale_qtys) {
        this.sale_qtys = sale_qtys;
    }

    public String getStock_qtys() {
        return stock_qtys;
    }

    public void setStock_qtys(String stock_qtys) {
        this.stock_qtys = stock_qtys;
    }

    public String getColor_desc() {
        return color_desc;
    }

    public void setColor_desc(String color_desc) {
        this.color_desc = color_desc;
    }
}
