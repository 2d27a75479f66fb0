/*
 * A serializable holder for one item-and-colour entry with a colour description, a latest-sale
 * date, two prices and an image reference. Each is a String with a plain getter and setter.
 */
package com.valvolia.rc.bean;

import java.io.Serializable;

public class CustomerWardrobeSingleDetailsLeftBean implements Serializable {
    private String item_id;
    private String color_desc;
    private String color_id;

    public String getColor_desc() {
        return color_desc;
    }

    public void setColor_desc(String color_desc) {
        this.color_desc = color_desc;
    }

    /**
     * The date stays as text. Comparing two of these strings orders them correctly only when both
     * use the same fixed-width format.
     */
    private String max_sale_date;
    /*折扣价*/
    private String sale_price;
    /*价格*/
    private String sale_price2;
    /*商品图片*/
    private String item_file;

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

    public String getMax_sale_date() {
        return max_sale_date;
    }

    public void setMax_sale_date(String max_sale_date) {
        this.max_sale_date = max_sale_date;
    }

    public String getItem_file() {
        return item_file;
    }

    public void setItem_file(String item_file) {
        this.item_file = item_file;
    }

    /**
     * Returns the stored price directly, with no Utils.isNull fallback like the one in
     * DrugListBean.getSale_price. An unset value therefore comes back as null.
     */
    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getSale_price2() {
        return sale_price2;
    }

    public void setSale_price2(String sale_price2) {
        this.sale_price2 = sale_price2;
    }
}
