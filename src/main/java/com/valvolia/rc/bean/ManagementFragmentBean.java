/*
 * Carries one display row made of LookAreaBean's columns plus the s, sd, sw, sm and v fields, the
 * arr_shop strings, group_id and titleName, each written through its setter. Its extra fields
 * repeat the names and types of ManagementFragmentBaseBean.DataBean one for one. The two
 * hierarchies are unrelated, so a parsed row cannot be cast to this type; values have to be copied
 * setter by setter, for example setSd3(row.getSd3()), and any field left out stays null or 0.
 */
package com.valvolia.rc.bean;

/**
 * One card of the manager home list. Most fields hold ready-to-show text; d3, w3, m3 and m4
 * feed the progress bars on a 0 to 10000 scale, sd3, sw3, sm3 and sm4 are percentages.
 */
public class ManagementFragmentBean extends LookAreaBean {
    /**
     * Kept as single strings, just as the parsed row holds them; nothing here splits or checks
     * their content.
     */
    private String arr_shop_high_data;
    private String arr_shop_low_data;
    private String group_id;
    private String s1;
    private String sd1;
    private String sd2;
    /**
     * Doubles like those in the parsed row, so a copied value keeps its fraction; an unset one
     * reads 0.0.
     */
    private double sd3;
    private String sm1;
    private String sm2;
    private double sm3;
    private double sm4;
    private String sm5;
    private String sm6;
    private String sm7;
    private String sm8;
    private String sw1;
    private String sw2;
    private double sw3;
    private String sw4;
    private String sw5;
    /**
     * The only field with no counterpart in ManagementFragmentBaseBean.DataBean, so copying a
     * parsed row never fills it; it stays null unless a caller sets it.
     */
    private String titleName;
    private String v1;
    private String v2;
    private String v3;
    private String v4;
    private String v5;

    /**
     * Stores the string as given; a null from the source row is stored as null.
     */
    public void setArr_shop_high_data(String arr_shop_high_data) {
        this.arr_shop_high_data = arr_shop_high_data;
    }

    public void setArr_shop_low_data(String arr_shop_low_data) {
        this.arr_shop_low_data = arr_shop_low_data;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getS1() {
        return s1;
    }

    public void setS1(String s1) {
        this.s1 = s1;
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

    public double getSd3() {
        return sd3;
    }

    /**
     * Stores the value as given with no range check, so 120.5 or -3 are kept unchanged.
     */
    public void setSd3(double sd3) {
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

    public double getSm3() {
        return sm3;
    }

    public void setSm3(double sm3) {
        this.sm3 = sm3;
    }

    public double getSm4() {
        return sm4;
    }

    /**
     * Set separately from sm3; nothing here keeps the two doubles consistent with each other.
     */
    public void setSm4(double sm4) {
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

    /**
     * Like sd3, stored unchecked; a NaN passed in stays NaN.
     */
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

    /**
     * Returns null until setTitleName has run.
     */
    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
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
