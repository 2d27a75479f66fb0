/*
 * Stores one product list entry, for example the sample with item_id 1329 priced 749.00 and
 * item_file 486734.jpg, as Strings with plain getters and setters; nothing is parsed, so
 * sale_price stays the text "749.00".
 */
package com.valvolia.rc.bean;

public class MainProductListBean extends BaseBean{

    /**
     * item_id : 1329
     * item_year : 2017
     * sea_name :
     * sale_price : 749.00
     * item_desc :
     * item_file : 486734.jpg
     */

    private String item_id;
    private String item_year;
    /**
     * sea_name and item_desc are empty in the sample, so empty strings, not only null, must be
     * expected from their getters.
     */
    private String sea_name;
    private String sale_price;
    private String item_desc;
    private String item_file;

    public String getItem_seq() {
        return item_seq;
    }

    public void setItem_seq(String item_seq) {
        this.item_seq = item_seq;
    }

    /**
     * Not in the sample record and declared after its accessors; it stays null unless something
     * sets it.
     */
    private String item_seq;

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getItem_year() {
        return item_year;
    }

    public void setItem_year(String item_year) {
        this.item_year = item_year;
    }

    public String getSea_name() {
        return sea_name;
    }

    public void setSea_name(String sea_name) {
        this.sea_name = sea_name;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getItem_desc() {
        return item_desc;
    }

    public void setItem_desc(String item_desc) {
        this.item_desc = item_desc;
    }

    public String getItem_file() {
        return item_file;
    }

    public void setItem_file(String item_file) {
        this.item_file = item_file;
    }
}
