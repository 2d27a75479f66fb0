/*
 * Holds the descriptive record of one item as Strings: identifiers, category and season names,
 * price, keywords, text, publication date, year, and image file and URL. Only getSale_price adds
 * logic; every other getter returns the stored value, null included.
 */
package com.valvolia.rc.bean;

import com.valvolia.rc.utils.Utils;

public class ItemDetailsBean extends BaseBean {


    /**
     * A flag kept as a String, not a boolean, so callers must compare its text; no values are
     * checked or converted here.
     */
    private String is_exist_pic;
    private String item_seq;
    private String cat_id;
    private String cat_name;
    private String item_id;
    private String sale_price;
    private String item_key;
    private String item_desc;
    private String item_text;
    /**
     * Stored as a raw String with no parsing or format check. Callers needing a date must parse it
     * themselves and handle a malformed or null value.
     */
    private String pub_date;
    private String item_year;
    private String sea_id;
    private String sea_name;
    private String item_file;
    private String item_url;

    public String getIs_exist_pic() {
        return is_exist_pic;
    }

    public void setIs_exist_pic(String is_exist_pic) {
        this.is_exist_pic = is_exist_pic;
    }

    public String getItem_seq() {
        return item_seq;
    }

    public void setItem_seq(String item_seq) {
        this.item_seq = item_seq;
    }

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getSale_price() {
        // Returns "" instead of null when Utils.isNull says so, so the price can go into a label
        // or be concatenated directly. It is not converted to "0", so code that parses the price
        // must still handle the empty String, since Double.parseDouble("") throws
        // NumberFormatException.
        if (Utils.isNull(sale_price)) {
            return "";
        } else {
            return sale_price;
        }
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getItem_key() {
        return item_key;
    }

    public void setItem_key(String item_key) {
        this.item_key = item_key;
    }

    public String getItem_desc() {
        return item_desc;
    }

    public void setItem_desc(String item_desc) {
        this.item_desc = item_desc;
    }

    public String getItem_text() {
        return item_text;
    }

    public void setItem_text(String item_text) {
        this.item_text = item_text;
    }

    public String getPub_date() {
        return pub_date;
    }

    public void setPub_date(String pub_date) {
        this.pub_date = pub_date;
    }

    public String getItem_year() {
        return item_year;
    }

    public void setItem_year(String item_year) {
        this.item_year = item_year;
    }

    public String getSea_id() {
        return sea_id;
    }

    public void setSea_id(String sea_id) {
        this.sea_id = sea_id;
    }

    public String getSea_name() {
        return sea_name;
    }

    public void setSea_name(String sea_name) {
        this.sea_name = sea_name;
    }

    public String getItem_file() {
        return item_file;
    }

    public void setItem_file(String item_file) {
        this.item_file = item_file;
    }

    public String getItem_url() {
        return item_url;
    }

    public void setItem_url(String item_url) {
        this.item_url = item_url;
    }
}
