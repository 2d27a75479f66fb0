/*
 * Holds one item-and-colour row with its image, category name, discount, sold quantity, stock
 * quantity and a colour grouping value. Each is a string that its getter and setter store and
 * return unchanged.
 */
package com.valvolia.rc.bean;

public class AfterSalesSeveralBigBean extends BaseBean {

    private String item_file;
    private String ic_name;
    private String item_id;
    /**
     * Nothing here ties color_id to color_desc; each is set on its own.
     */
    private String color_id;
    private String sale_disc;
    /**
     * sale_qtys and stock_qtys are numeric text, so a caller comparing them must parse them first.
     * As strings, "9" compares greater than "10".
     */
    private String sale_qtys;//数量
    private String stock_qtys;
    private String color_desc;//查询颜色分组

    public String getItem_file() {
        return item_file;
    }

    public void setItem_file(String item_file) {
        this.item_file = item_file;
    }

    public String getIc_name() {
        return ic_name;
    }

    public void setIc_name(String ic_name) {
        this.ic_name = ic_name;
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

    public String getSale_disc() {
        return sale_disc;
    }

    public void setSale_disc(String sale_disc) {
        this.sale_disc = sale_disc;
    }

    public String getColor_desc() {
        return color_desc;
    }

    public void setColor_desc(String color_desc) {
        this.color_desc = color_desc;
    }
}
