/*
 * Holds one row of shop figures that Gson fills from JSON and that callers read through plain
 * getters and setters. Nine fields accept either a long or a short key when read, but always write
 * the long one. The other four bind only by their field name. No method checks or converts a
 * value.
 */
package com.valvolia.rc.bean;

import com.google.gson.annotations.SerializedName;

public class MembershipActiveRateBean extends BaseBean {

    /**
     * When both keys appear in one JSON object, the value read last wins. Every name and alternate
     * here must stay unique across this class and the fields of BaseBean, because Gson refuses a
     * type with two fields bound to one name.
     */
    @SerializedName(alternate = "area_shop_code", value = "shop_code")
    private String shop_code;
    @SerializedName(alternate = "name", value = "shop_name")
    private String shop_name;
    @SerializedName(alternate = "v1", value = "vip_num")
    private String vip_num;
    @SerializedName(alternate = "v3", value = "sale_vip_num")
    private String sale_vip_num;
    @SerializedName(alternate = "v2", value = "new_vips")
    private String new_vips;
    /**
     * Kept as raw text: {"v4":"0.35"} gives getRate() "0.35", and writing the bean back emits it
     * under "rate", not "v4".
     */
    @SerializedName(alternate = "v4", value = "rate")
    private String rate;
    /**
     * Has no annotation, so this field and vip_price bind only to a key equal to the field name
     * and accept no short alternate.
     */
    private String avg_inv_money;
    @SerializedName(alternate = "v7", value = "avg_order_num")
    private String avg_order_num;
    @SerializedName(alternate = "v5", value = "vip_distribute_count")
    private String vip_distribute_count;
    private String vip_price;
    /**
     * Primitive double: an absent key or a JSON null leaves 0.0, which cannot be told apart from a
     * sent zero. Non-numeric text makes Gson fail the whole parse.
     */
    private double vip_extra;
    private double discount_rate;
    @SerializedName(alternate = "v6", value = "visit_num")
    private String visit_num;
    /**
     * Returns the text as read, or null when neither name was present, so numeric use must handle
     * null first.
     */
    public String getVip_distribute_count() {
        return vip_distribute_count;
    }

    public void setVip_distribute_count(String vip_distribute_count) {
        this.vip_distribute_count = vip_distribute_count;
    }
    public String getShop_code() {
        return shop_code;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getVip_num() {
        return vip_num;
    }

    public void setVip_num(String vip_num) {
        this.vip_num = vip_num;
    }

    public String getSale_vip_num() {
        return sale_vip_num;
    }

    public void setSale_vip_num(String sale_vip_num) {
        this.sale_vip_num = sale_vip_num;
    }

    public String getNew_vips() {
        return new_vips;
    }

    public void setNew_vips(String new_vips) {
        this.new_vips = new_vips;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getAvg_inv_money() {
        return avg_inv_money;
    }

    public void setAvg_inv_money(String avg_inv_money) {
        this.avg_inv_money = avg_inv_money;
    }

    public String getAvg_order_num() {
        return avg_order_num;
    }

    public void setAvg_order_num(String avg_order_num) {
        this.avg_order_num = avg_order_num;
    }

    public String getVip_price() {
        return vip_price;
    }

    public void setVip_price(String vip_price) {
        this.vip_price = vip_price;
    }

    public double getVip_extra() {
        return vip_extra;
    }

    public void setVip_extra(double vip_extra) {
        this.vip_extra = vip_extra;
    }

    public double getDiscount_rate() {
        return discount_rate;
    }

    public void setDiscount_rate(double discount_rate) {
        this.discount_rate = discount_rate;
    }

    public String getVisit_num() {
        return visit_num;
    }

    public void setVisit_num(String visit_num) {
        this.visit_num = visit_num;
    }
}
