/*
 * Holds one list row of gift and exchange values as fourteen String fields, each with a plain
 * getter and setter. Unlike MineExchangeBean it has no gex_id, gex_send_pic, gex_accept_pic or
 * user_name. Unlike MineAcceptBean it carries both the gex_user_ and the gift_user_ name, id and
 * phone.
 */
package com.valvolia.rc.bean;

import java.io.Serializable;

/**
 * Serializable with a derived serialVersionUID, so the serialized form is tied to this exact field
 * list.
 */
public class MineExchangeListBean implements Serializable {
    private String gex_user_id;
    private String gex_user_name;
    private String gex_user_phone;
    /**
     * The gift_user_ trio and the gex_user_ trio are separate values, and no method copies or
     * checks one against the other.
     */
    private String gift_user_id;
    private String gift_user_name;
    private String gift_phone;
    private String gift_id;
    private String gift_name;
    private String gift_pic;
    /**
     * Price text must be parsed before any arithmetic. Double.parseDouble trims spaces, so " 5"
     * gives 5.0, but null throws NullPointerException.
     */
    private String gift_price;
    private String gex_submit_date;
    private String gex_quantity;
    private String gex_state;
    private String gex_cause;

    public String getGex_cause() {
        return gex_cause;
    }

    /**
     * Setters store the reference as given with no trimming, so "  " is kept as spaces rather than
     * treated as empty.
     */
    public void setGex_cause(String gex_cause) {
        this.gex_cause = gex_cause;
    }

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public String getGift_pic() {
        return gift_pic;
    }

    public void setGift_pic(String gift_pic) {
        this.gift_pic = gift_pic;
    }

    public String getGift_price() {
        return gift_price;
    }

    public void setGift_price(String gift_price) {
        this.gift_price = gift_price;
    }

    public String getGex_submit_date() {
        return gex_submit_date;
    }

    public void setGex_submit_date(String gex_submit_date) {
        this.gex_submit_date = gex_submit_date;
    }

    public String getGex_user_id() {
        return gex_user_id;
    }

    public void setGex_user_id(String gex_user_id) {
        this.gex_user_id = gex_user_id;
    }

    public String getGex_user_name() {
        return gex_user_name;
    }

    public void setGex_user_name(String gex_user_name) {
        this.gex_user_name = gex_user_name;
    }

    public String getGex_user_phone() {
        return gex_user_phone;
    }

    public void setGex_user_phone(String gex_user_phone) {
        this.gex_user_phone = gex_user_phone;
    }

    public String getGex_quantity() {
        return gex_quantity;
    }

    public void setGex_quantity(String gex_quantity) {
        this.gex_quantity = gex_quantity;
    }

    public String getGift_user_id() {
        return gift_user_id;
    }

    public void setGift_user_id(String gift_user_id) {
        this.gift_user_id = gift_user_id;
    }

    public String getGift_user_name() {
        return gift_user_name;
    }

    public void setGift_user_name(String gift_user_name) {
        this.gift_user_name = gift_user_name;
    }

    public String getGift_phone() {
        return gift_phone;
    }

    public void setGift_phone(String gift_phone) {
        this.gift_phone = gift_phone;
    }

    public String getGex_state() {
        return gex_state;
    }

    public void setGex_state(String gex_state) {
        this.gex_state = gex_state;
    }
}
