/*
 * A serializable holder for one item-and-colour entry, with prices, stock text, counters, flags
 * and a note. isChoose is the only field that is not a String. Every other value is stored exactly
 * as set, so callers must parse counts and prices and compare flags such as is_recommend as text.
 * As a primitive boolean, the selection flag starts false and can be toggled without touching any
 * of the stored data.
 */
package com.valvolia.rc.bean;

import java.io.Serializable;

public class CustomerWardrobeSingleDetailsAddBean implements Serializable {
    private String recommend_count;
    private String is_advance;
    private String favorite_count;
    private String item_id;
    private String color_id;
    private String item_file;
    /**
     * The two price fields are independent. Nothing here derives one from the other or checks how
     * they relate.
     */
    private String sale_price;
    private String sale_price2;
    private String s_qtys;
    private String color_desc;
    private String size_id;

    public String getColor_desc() {
        return color_desc;
    }

    public void setColor_desc(String color_desc) {
        this.color_desc = color_desc;
    }

    public String getSize_id() {
        return size_id;
    }

    public void setSize_id(String size_id) {
        this.size_id = size_id;
    }

    /**
     * Returns the stock quantity as text. Arithmetic on it needs a parse first, which throws
     * NumberFormatException on empty or non-numeric strings.
     */
    public String getS_qtys() {
        return s_qtys;
    }

    public void setS_qtys(String s_qtys) {
        this.s_qtys = s_qtys;
    }

    /**
     * isChoose defaults to false, never null. Its accessors are named isChoose/setChoose, so
     * JavaBeans introspection sees a boolean property called choose.
     */
    private boolean isChoose;

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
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

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getItem_file() {
        return item_file;
    }

    public void setItem_file(String item_file) {
        this.item_file = item_file;
    }

    public String getSale_price2() {
        return sale_price2;
    }

    public void setSale_price2(String sale_price2) {
        this.sale_price2 = sale_price2;
    }

    private String is_recommend;
    private String is_favorite;
    private String memo;

    public String getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(String is_recommend) {
        this.is_recommend = is_recommend;
    }

    public String getIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(String is_favorite) {
        this.is_favorite = is_favorite;
    }

    /**
     * Counters are text. Bumping one means parsing it, adding to it and storing it back: "4"
     * becomes 4, then 5, then "5".
     */
    public String getFavorite_count() {
        return favorite_count;
    }

    public void setFavorite_count(String favorite_count) {
        this.favorite_count = favorite_count;
    }

    public String getRecommend_count() {
        return recommend_count;
    }

    public void setRecommend_count(String recommend_count) {
        this.recommend_count = recommend_count;
    }

    /**
     * Returns the flag as raw text. A null result means the flag was never set.
     */
    public String getIs_advance() {
        return is_advance;
    }

    public void setIs_advance(String is_advance) {
        this.is_advance = is_advance;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
