/*
 * Carries one list row through a generic set of string slots, v1 to v5 and s1, next to store
 * identifiers and a comment count. All values are strings that start as null, and setters store
 * whatever they get without checks, so one type can describe several row kinds while the reader
 * decides which fields matter.
 */
package com.valvolia.rc.bean;

/**
 * A row of the store manager home list made by the model: the guide chart entry, the sales
 * plan row or the head of the staff ranking.
 */
public class ShopFragmentTwoBean extends BaseBean {
    private String commentCount;
    private String name;
    private String number;
    private String s1;
    private String sd_id;
    private String shop_code;
    private String shop_name;
    /**
     * The slots v1 to v5 have no fixed meaning in this class, so the code that fills them and the
     * code that reads them back must use the same slot order; nothing here labels or validates
     * them.
     */
    private String v1;
    private String v2;
    private String v3;
    private String v4;
    private String v5;

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getS1() {
        return s1;
    }

    public void setS1(String s1) {
        this.s1 = s1;
    }

    public String getSd_id() {
        return sd_id;
    }

    public void setSd_id(String sd_id) {
        this.sd_id = sd_id;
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

    public String getV1() {
        return v1;
    }

    public void setV1(String v1) {
        this.v1 = v1;
    }

    public String getV2() {
        return v2;
    }

    public void setV2(String v2) {
        this.v2 = v2;
    }

    public String getV3() {
        return v3;
    }

    public void setV3(String v3) {
        this.v3 = v3;
    }

    public String getV4() {
        return v4;
    }

    public void setV4(String v4) {
        this.v4 = v4;
    }

    public String getV5() {
        return v5;
    }

    public void setV5(String v5) {
        this.v5 = v5;
    }
}
