/*
 * Mutable row of area delivery figures, with a getter and setter for every field: codes, group
 * name, title and ordering, then the sd, sm and sw values. Most values are strings, but sd3, sm3
 * and sm4 are ints and sw3 is a double, so those read 0 rather than null when unset. The accessors
 * only store and return; nothing is checked or converted.
 */
package com.valvolia.rc.bean;

/**
 * Extending BaseBean gives each row the int type an adapter reads to pick its layout, and makes it
 * Serializable.
 */
public class AreaDeliveryPerformanceBean extends BaseBean {
    private String area_shop_code;
    private String group_code;
    private String group_name;
    /**
     * group_order_seq and order_seq are strings, so comparing them as text puts "10" before "9";
     * compare them as numbers when sorting by them.
     */
    private String group_order_seq;
    private String group_title;
    private String order_seq;
    private String sd1;
    private String sd2;
    /**
     * sd3 is an int, unlike sd1 and sd2; an unset value reads 0, which cannot be told apart from a
     * real zero.
     */
    private int sd3;
    private String sm1;
    private String sm2;
    /**
     * sm3 and sm4 are ints among string sm fields, with the same 0 default when unset.
     */
    private int sm3;
    private int sm4;
    private String sm5;
    private String sm6;
    private String sm7;
    private String sm8;
    private String sw1;
    private String sw2;
    /**
     * sw3 is a double, 0.0 when unset; a value such as 0.35 keeps its decimals, unlike the int
     * fields.
     */
    private double sw3;
    private String sw4;
    private String sw5;

    public String getArea_shop_code() {
        return area_shop_code;
    }

    public void setArea_shop_code(String area_shop_code) {
        this.area_shop_code = area_shop_code;
    }

    public String getGroup_code() {
        return group_code;
    }

    public void setGroup_code(String group_code) {
        this.group_code = group_code;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getGroup_order_seq() {
        return group_order_seq;
    }

    public void setGroup_order_seq(String group_order_seq) {
        this.group_order_seq = group_order_seq;
    }

    public String getGroup_title() {
        return group_title;
    }

    public void setGroup_title(String group_title) {
        this.group_title = group_title;
    }

    public String getOrder_seq() {
        return order_seq;
    }

    public void setOrder_seq(String order_seq) {
        this.order_seq = order_seq;
    }

    public String getSd1() {
        return sd1;
    }

    public void setSd1(String sd1) {
        this.sd1 = sd1;
    }

    public String getSd2() {
        return sd2;
    }

    public void setSd2(String sd2) {
        this.sd2 = sd2;
    }

    public int getSd3() {
        return sd3;
    }

    public void setSd3(int sd3) {
        this.sd3 = sd3;
    }

    public String getSm1() {
        return sm1;
    }

    public void setSm1(String sm1) {
        this.sm1 = sm1;
    }

    public String getSm2() {
        return sm2;
    }

    public void setSm2(String sm2) {
        this.sm2 = sm2;
    }

    public int getSm3() {
        return sm3;
    }

    public void setSm3(int sm3) {
        this.sm3 = sm3;
    }

    public int getSm4() {
        return sm4;
    }

    public void setSm4(int sm4) {
        this.sm4 = sm4;
    }

    public String getSm5() {
        return sm5;
    }

    public void setSm5(String sm5) {
        this.sm5 = sm5;
    }

    public String getSm6() {
        return sm6;
    }

    public void setSm6(String sm6) {
        this.sm6 = sm6;
    }

    public String getSm7() {
        return sm7;
    }

    public void setSm7(String sm7) {
        this.sm7 = sm7;
    }

    public String getSm8() {
        return sm8;
    }

    public void setSm8(String sm8) {
        this.sm8 = sm8;
    }

    public String getSw1() {
        return sw1;
    }

    public void setSw1(String sw1) {
        this.sw1 = sw1;
    }

    public String getSw2() {
        return sw2;
    }

    public void setSw2(String sw2) {
        this.sw2 = sw2;
    }

    public double getSw3() {
        return sw3;
    }

    public void setSw3(double sw3) {
        this.sw3 = sw3;
    }

    public String getSw4() {
        return sw4;
    }

    public void setSw4(String sw4) {
        this.sw4 = sw4;
    }

    public String getSw5() {
        return sw5;
    }

    public void setSw5(String sw5) {
        this.sw5 = sw5;
    }
}
