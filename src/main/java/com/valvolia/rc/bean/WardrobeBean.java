/*
 * Holds one item entry as item id, color id and description, size id, path, sale price and date,
 * every one a string on top of BaseBean, with a getter and setter pair per field. No value is
 * checked or converted, so a null or empty string set here comes back unchanged.
 */
package com.valvolia.rc.bean;

public class WardrobeBean extends BaseBean {
    private String color_desc;
    private String color_id;
    private String date;
    private String item_id;
    private String path;
    /**
     * Kept as text, so any sum or comparison of prices has to parse it first.
     */
    private String sale_price;
    private String size_id;

    public String getColor_desc() {
        return color_desc;
    }

    public void setColor_desc(String color_desc) {
        this.color_desc = color_desc;
    }

    public String getColor_id() {
        return color_id;
    }

    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getSize_id() {
        return size_id;
    }

    public void setSize_id(String size_id) {
        this.size_id = size_id;
    }
}
