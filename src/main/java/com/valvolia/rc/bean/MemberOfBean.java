/*
 * Holds one item and color row with a total quantity and three further quantity and rate pairs,
 * all kept as Strings with plain getters and setters.
 */
package com.valvolia.rc.bean;

import java.io.Serializable;

public class MemberOfBean implements Serializable {
    /**
     * No getter here substitutes a default, so a missing value reaches callers as null.
     */
    private String item_id;
    private String color_id;

    private String color_desc;
    /**
     * total_qtys is not checked against the sum of lao_qtys, xin_qtys and fei_qtys. The three rate
     * fields are stored as received rather than computed from those quantities, so they cannot be
     * assumed to agree.
     */
    private String total_qtys;
    private String lao_qtys;
    private String xin_qtys;
    private String fei_qtys;
    private String lao_rate;
    private String xin_rate;
    private String fei_rate;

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

    public String getColor_desc() {
        return color_desc;
    }

    public void setColor_desc(String color_desc) {
        this.color_desc = color_desc;
    }

    public String getTotal_qtys() {
        return total_qtys;
    }

    public void setTotal_qtys(String total_qtys) {
        this.total_qtys = total_qtys;
    }

    public String getLao_qtys() {
        return lao_qtys;
    }

    public void setLao_qtys(String lao_qtys) {
        this.lao_qtys = lao_qtys;
    }

    public String getXin_qtys() {
        return xin_qtys;
    }

    public void setXin_qtys(String xin_qtys) {
        this.xin_qtys = xin_qtys;
    }

    public String getFei_qtys() {
        return fei_qtys;
    }

    public void setFei_qtys(String fei_qtys) {
        this.fei_qtys = fei_qtys;
    }

    public String getLao_rate() {
        return lao_rate;
    }

    public void setLao_rate(String lao_rate) {
        this.lao_rate = lao_rate;
    }

    public String getXin_rate() {
        return xin_rate;
    }

    public void setXin_rate(String xin_rate) {
        this.xin_rate = xin_rate;
    }

    public String getFei_rate() {
        return fei_rate;
    }

    public void setFei_rate(String fei_rate) {
        this.fei_rate = fei_rate;
    }
}
