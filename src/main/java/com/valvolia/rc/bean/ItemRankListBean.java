/*
 * Holds one row of an item sales ranking: item and color identifiers, invoice count, quantities
 * and money, stock, price, and picture fields. Unlike most beans in this package, it implements
 * Serializable directly instead of extending BaseBean, so its instances can be written with Java
 * object serialization. All fields are Strings, and no method computes or checks anything.
 */
package com.valvolia.rc.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class structure. Adding,
 * removing or retyping a field changes that value, and previously serialized instances then fail
 * to deserialize with InvalidClassException.
 */
public class ItemRankListBean implements Serializable {


    private String item_id;
    private String color_id;
    private String count_inv_no;
    private String t_inv_qtys;
    private String t_inv_money;
    private String t_stock_qtys;
    private String color_desc;
    private String sale_price;
    /**
     * Kept apart from t_inv_qtys, and the bean never relates the two. Any total or share between
     * them must be computed by the caller after parsing both.
     */
    private String qy_inv_qtys;
    private String qy_stock_qtys;
    private String item_seq;
    /**
     * item_file and ico_picture are separate fields; setting one leaves the other untouched.
     */
    private String item_file;
    private String color_name;
    private String ico_picture;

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

    public String getCount_inv_no() {
        return count_inv_no;
    }

    public void setCount_inv_no(String count_inv_no) {
        this.count_inv_no = count_inv_no;
    }

    public String getT_inv_qtys() {
        return t_inv_qtys;
    }

    public void setT_inv_qtys(String t_inv_qtys) {
        this.t_inv_qtys = t_inv_qtys;
    }

    public String getT_inv_money() {
        return t_inv_money;
    }

    public void setT_inv_money(String t_inv_money) {
        this.t_inv_money = t_inv_money;
    }

    public String getT_stock_qtys() {
        return t_stock_qtys;
    }

    public void setT_stock_qtys(String t_stock_qtys) {
        this.t_stock_qtys = t_stock_qtys;
    }

    public String getColor_desc() {
        return color_desc;
    }

    public void setColor_desc(String color_desc) {
        this.color_desc = color_desc;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getQy_inv_qtys() {
        return qy_inv_qtys;
    }

    public void setQy_inv_qtys(String qy_inv_qtys) {
        this.qy_inv_qtys = qy_inv_qtys;
    }

    public String getQy_stock_qtys() {
        return qy_stock_qtys;
    }

    public void setQy_stock_qtys(String qy_stock_qtys) {
        this.qy_stock_qtys = qy_stock_qtys;
    }

    public String getItem_seq() {
        return item_seq;
    }

    public void setItem_seq(String item_seq) {
        this.item_seq = item_seq;
    }

    public String getItem_file() {
        return item_file;
    }

    public void setItem_file(String item_file) {
        this.item_file = item_file;
    }

    public String getColor_name() {
        return color_name;
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    public String getIco_picture() {
        return ico_picture;
    }

    public void setIco_picture(String ico_picture) {
        this.ico_picture = ico_picture;
    }
}
