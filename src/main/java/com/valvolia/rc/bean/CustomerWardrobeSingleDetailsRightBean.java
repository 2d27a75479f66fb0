/*
 * A serializable holder for one recommended item-and-colour entry, with two picture references, a
 * note, favourite and advance flags, a recommendation id, prices and an image. Every value is a
 * String that is stored and returned unchanged, so callers compare flags and parse prices
 * themselves. It shares item_id, color_id, color_desc and the price and image fields with the Left
 * and Add beans but has no common supertype with them. Moving data between these beans therefore
 * means copying field by field.
 */
package com.valvolia.rc.bean;

import java.io.Serializable;

public class CustomerWardrobeSingleDetailsRightBean implements Serializable {
    /**
     * ica_id, ica_picture and ico_picture are independent fields. Setting one picture leaves the
     * other untouched.
     */
    private String ica_id;
    private String item_id;
    private String ica_picture;
    private String color_id;
    private String memo;
    private String is_favorite;
    private String ico_picture;
    /**
     * The recommendation id is kept separate from item_id, and nothing in this class links the
     * two.
     */
    private String item_recommend_id;
    private String color_desc;
    private String is_advance;

    public String getColor_desc() {
        return color_desc;
    }

    public void setColor_desc(String color_desc) {
        this.color_desc = color_desc;
    }

    /*折扣价*/
    private String sale_price;
    /*价格*/
    private String sale_price2;
    /*商品图片*/
    private String item_file;

    /**
     * Returns the recommendation id as stored. Null means it was never set.
     */
    public String getItem_recommend_id() {
        return item_recommend_id;
    }

    public void setItem_recommend_id(String item_recommend_id) {
        this.item_recommend_id = item_recommend_id;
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

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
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

    public String getIco_picture() {
        return ico_picture;
    }

    public void setIco_picture(String ico_picture) {
        this.ico_picture = ico_picture;
    }

    public String getIca_id() {
        return ica_id;
    }

    public void setIca_id(String ica_id) {
        this.ica_id = ica_id;
    }

    public String getIca_picture() {
        return ica_picture;
    }

    public void setIca_picture(String ica_picture) {
        this.ica_picture = ica_picture;
    }

    /**
     * Returns the favourite flag as raw text. A null result means it was never set, which is
     * different from any stored value.
     */
    public String getIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(String is_favorite) {
        this.is_favorite = is_favorite;
    }

    public String getIs_advance() {
        return is_advance;
    }

    public void setIs_advance(String is_advance) {
        this.is_advance = is_advance;
    }

    /**
     * Returns the second price as stored. It is not derived from sale_price.
     */
    public String getSale_price2() {
        return sale_price2;
    }

    public void setSale_price2(String sale_price2) {
        this.sale_price2 = sale_price2;
    }
}
