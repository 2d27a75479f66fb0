/*
 * Holds one row of item, color, size, stock, order and customer text properties through plain
 * accessors. Unlike the other beans, it implements Serializable directly instead of extending
 * BaseBean, so Java serialization writes every non-transient field declared here.
 */
package com.valvolia.rc.bean;

import java.io.Serializable;

/**
 * 描述:续订盘点中的店铺实体类
 */

public class StockListingBean implements Serializable {

    /**
     * bar_no : id
     * order_qtys : 预购数
     * color_desc : 颜色
     * recommend_id : 回访单号
     * memo : 备注
     * item_id
     * color_id
     * size_id
     * stock_qtys : 库存
     * item_file : 图片
     * vip_no : 会员卡号
     */

    private String bar_no;
    /**
     * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding,
     * removing or retyping a field or a non-private method changes that value, and data serialized
     * earlier then fails to read back with InvalidClassException.
     */
    private String order_qtys;
    private String color_desc;
    private String recommend_id;
    private String memo;
    private String item_id;
    private String color_id;
    private String size_id;
    /**
     * stock_qtys and order_qtys are Strings, so comparing the two quantities means parsing both
     * first and deciding how to treat null.
     */
    private String stock_qtys;
    private String item_file;
    private String vip_no;
    /**
     * mobile and cust_name behave like the other fields: they are null until set and are stored
     * without checks.
     */
    private String mobile;
    private String cust_name;

    public String getBar_no() {
        return bar_no;
    }

    public void setBar_no(String bar_no) {
        this.bar_no = bar_no;
    }

    public String getOrder_qtys() {
        return order_qtys;
    }

    public void setOrder_qtys(String order_qtys) {
        this.order_qtys = order_qtys;
    }

    public String getColor_desc() {
        return color_desc;
    }

    public void setColor_desc(String color_desc) {
        this.color_desc = color_desc;
    }

    public String getRecommend_id() {
        return recommend_id;
    }

    public void setRecommend_id(String recommend_id) {
        this.recommend_id = recommend_id;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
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

    public String getStock_qtys() {
        return stock_qtys;
    }

    public void setStock_qtys(String stock_qtys) {
        this.stock_qtys = stock_qtys;
    }

    public String getItem_file() {
        return item_file;
    }

    public void setItem_file(String item_file) {
        this.item_file = item_file;
    }

    public String getVip_no() {
        return vip_no;
    }

    public void setVip_no(String vip_no) {
        this.vip_no = vip_no;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCust_name() {
        return cust_name;
    }

    public void setCust_name(String cust_name) {
        this.cust_name = cust_name;
    }
}
