/*
 * Holds one row of twelve text fields, each behind a plain getter and setter that store and return
 * the value unchanged, with null until set.
 */
package com.valvolia.rc.bean;

public class CommodityShortageAnalysisBean extends BaseBean {

    private String item_id;
    private String ic_id;
    private String ic_name;
    private String size_id;
    /**
     * The quantity and week counts are stored as text, not numbers, and nothing here parses or
     * validates them; a caller doing arithmetic must parse them and handle null or non-numeric
     * text, since a missing value stays null rather than becoming 0.
     */
    private String short_qtys;
    private String sale_qtys;
    private String stock_qtys;
    private String turn_weeks;
    private String color_desc;
    private String year_id;
    private String sea_name;
    private String color_id;


    /**
     * Getters here do no trimming and give no empty-string fallback, unlike
     * CommodityMatchingInventoryQueryBean, so null passes straight through.
     */
    public String getYear_id() {
        return year_id;
    }

    public void setYear_id(String year_id) {
        this.year_id = year_id;
    }

    public String getSea_name() {
        return sea_name;
    }

    public void setSea_name(String sea_name) {
        this.sea_name = sea_name;
    }

    public String getIc_id() {
        return ic_id;
    }

    public void setIc_id(String ic_id) {
        this.ic_id = ic_id;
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

    public String getSize_id() {
        return size_id;
    }

    public void setSize_id(String size_id) {
        this.size_id = size_id;
    }

    public String getShort_qtys() {
        return short_qtys;
    }

    public void setShort_qtys(String short_qtys) {
        this.short_qtys = short_qtys;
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

    public String getTurn_weeks() {
        return turn_weeks;
    }

    public void setTurn_weeks(String turn_weeks) {
        this.turn_weeks = turn_weeks;
    }

    public String getColor_desc() {
        return color_desc;
    }

    public void setColor_desc(String color_desc) {
        this.color_desc = color_desc;
    }
}
