/*
 * Carries one record of gex_ and gift_ values as fifteen String fields, each read and replaced
 * only through its own getter and setter. Nothing converts or validates, so quantities, prices,
 * dates and states stay as text and are null until set.
 */
package com.valvolia.rc.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class's members.
 * Adding, removing or retyping a field therefore stops older serialized instances from reading
 * back.
 */
public class MineAcceptBean implements Serializable {
    private String gex_user_name;
    private String gex_user_id;
    private String gex_send_pic;
    private String gex_accept_pic;
    private String gex_id;
    private String gift_id;
    private String gift_name;
    private String gift_pic;
    /**
     * Arithmetic needs parsing first: new BigDecimal("12.50") works, but a null here throws
     * NullPointerException and "" throws NumberFormatException.
     */
    private String gift_price;
    private String gex_submit_date;
    /**
     * user_name is a separate field from gex_user_name, and neither setter touches the other.
     */
    private String user_name;
    /**
     * Compared as strings, quantities order by character, so "10" sorts before "9"; parse with
     * Integer.parseInt before comparing or summing.
     */
    private String gex_quantity;
    private String gex_user_phone;
    /**
     * Compare state text with equals, not ==, because a String built from parsed input is a
     * different object from an equal literal.
     */
    private String gex_state;
    private String gex_cause;

    public String getGex_user_name() {
        return gex_user_name;
    }

    public void setGex_user_name(String gex_user_name) {
        this.gex_user_name = gex_user_name;
    }

    public String getGex_user_id() {
        return gex_user_id;
    }

    public void setGex_user_id(String gex_user_id) {
        this.gex_user_id = gex_user_id;
    }

    public String getGex_send_pic() {
        return gex_send_pic;
    }

    public void setGex_send_pic(String gex_send_pic) {
        this.gex_send_pic = gex_send_pic;
    }

    public String getGex_accept_pic() {
        return gex_accept_pic;
    }

    public void setGex_accept_pic(String gex_accept_pic) {
        this.gex_accept_pic = gex_accept_pic;
    }

    public String getGex_id() {
        return gex_id;
    }

    public void setGex_id(String gex_id) {
        this.gex_id = gex_id;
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

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getGex_quantity() {
        return gex_quantity;
    }

    public void setGex_quantity(String gex_quantity) {
        this.gex_quantity = gex_quantity;
    }

    public String getGex_user_phone() {
        return gex_user_phone;
    }

    public void setGex_user_phone(String gex_user_phone) {
        this.gex_user_phone = gex_user_phone;
    }

    public String getGex_state() {
        return gex_state;
    }

    public void setGex_state(String gex_state) {
        this.gex_state = gex_state;
    }

    public String getGex_cause() {
        return gex_cause;
    }

    public void setGex_cause(String gex_cause) {
        this.gex_cause = gex_cause;
    }
}
