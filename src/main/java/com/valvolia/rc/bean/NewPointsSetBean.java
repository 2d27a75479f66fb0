/*
 * Carries one selectable record: item, color, price and file values, a display order, and a choose
 * flag that holds the selection state. The string getters never return null. When Utils.isNull
 * accepts the stored value, they return an empty string instead, so callers can format or compare
 * the value without a null check.
 */
package com.valvolia.rc.bean;

import com.valvolia.rc.utils.Utils;

public class NewPointsSetBean extends BaseBean {
    private int order;
    private String sale_price;
    private String color_desc;
    private String item_id;
    private String color_id;
    private String item_file;
    /**
     * Starts false, as every boolean field does, and in this class it changes only through
     * setChoose.
     */
    private boolean isChoose;

    /**
     * Turns the int into its decimal text (7 becomes "7") so that it can pass through the
     * String-based Utils.isNull, and returns 0 when that check passes.
     */
    public int getOrder() {
        return Utils.isNull( order + "" ) ? 0 : order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getColor_desc() {
        return Utils.isNull( color_desc ) ? "" : color_desc;
    }

    public void setColor_desc(String color_desc) {
        this.color_desc = color_desc;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getItem_id() {
        return Utils.isNull( item_id ) ? "" : item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getColor_id() {
        return Utils.isNull( color_id ) ? "" : color_id;
    }

    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    public String getItem_file() {
        return Utils.isNull( item_file ) ? "" : item_file;
    }

    public void setItem_file(String item_file) {
        this.item_file = item_file;
    }

    public String getSale_price() {
        return Utils.isNull( sale_price ) ? "" : sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }
}
