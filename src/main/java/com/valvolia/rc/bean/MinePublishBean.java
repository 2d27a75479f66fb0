/*
 * Holds one record of thirteen String fields with plain getters and setters, and implements
 * Serializable directly instead of extending BaseBean. Nothing is computed or defaulted: each
 * getter returns exactly what its setter stored, and null before any set.
 */
package com.valvolia.rc.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Adding, removing or retyping a field changes it, and bytes written before such a change fail to
 * read back with InvalidClassException.
 */
public class MinePublishBean implements Serializable {
    private String gift_id;
    private String gift_name;
    private String gift_pic;
    private String gift_price;
    /**
     * Start and end dates are separate Strings. Nothing checks that the start precedes the end or
     * parses either value, so comparing them is left to the caller.
     */
    private String gift_start_date;
    private String gift_end_date;
    /**
     * The exchange counts and the total quantity are text too. A remaining figure such as total
     * 100 minus exchanged 30 = 70 needs both values parsed to numbers first, and Integer.parseInt
     * throws NumberFormatException on null or non-numeric text.
     */
    private String gift_exchange_usercount;
    private String gift_exchange_quantity;
    private String gift_total_quantity;
    private String gift_add_date;
    private String gift_user_id;
    private String gift_user_name;
    private String gift_phone;

    public String getGift_start_date() {
        return gift_start_date;
    }

    public void setGift_start_date(String gift_start_date) {
        this.gift_start_date = gift_start_date;
    }

    public String getGift_end_date() {
        return gift_end_date;
    }

    public void setGift_end_date(String gift_end_date) {
        this.gift_end_date = gift_end_date;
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

    public String getGift_exchange_usercount() {
        return gift_exchange_usercount;
    }

    public void setGift_exchange_usercount(String gift_exchange_usercount) {
        this.gift_exchange_usercount = gift_exchange_usercount;
    }

    public String getGift_exchange_quantity() {
        return gift_exchange_quantity;
    }

    public void setGift_exchange_quantity(String gift_exchange_quantity) {
        this.gift_exchange_quantity = gift_exchange_quantity;
    }

    public String getGift_total_quantity() {
        return gift_total_quantity;
    }

    public void setGift_total_quantity(String gift_total_quantity) {
        this.gift_total_quantity = gift_total_quantity;
    }

    public String getGift_add_date() {
        return gift_add_date;
    }

    public void setGift_add_date(String gift_add_date) {
        this.gift_add_date = gift_add_date;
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
}
