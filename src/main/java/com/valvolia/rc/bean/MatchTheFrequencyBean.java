/*
 * Holds one item and color record with a count and a sale price, bound by Gson to JSON keys that
 * match its snake_case field names. The two color getters return an empty string when Utils.isNull
 * flags the stored value; the other getters return the stored value as is.
 */
package com.valvolia.rc.bean;

import com.google.gson.annotations.SerializedName;
import com.valvolia.rc.utils.Utils;

import java.io.Serializable;

public class MatchTheFrequencyBean implements Serializable {
    private String color_desc;
    private String color_id;
    private String item_file;
    private String item_id;
    /**
     * Reading accepts either count_invno or count_inv_no for this field, while writing uses
     * count_invno.
     */
    @SerializedName(value = "count_invno",alternate = "count_inv_no")
    private String count_invno;
    private String sale_price;

    public String getColor_desc() {
        return Utils.isNull(color_desc)?"":color_desc;
    }

    public void setColor_desc(String color_desc) {
        this.color_desc = color_desc;
    }

    public String getColor_id() {
        return Utils.isNull(color_id)?"":color_id;
    }

    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    public String getItem_file() {
        return item_file;
    }

    public void setItem_file(String item_file) {
        this.item_file = item_file;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getCount_invno() {
        return count_invno;
    }

    public void setCount_invno(String count_invno) {
        this.count_invno = count_invno;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }
}
