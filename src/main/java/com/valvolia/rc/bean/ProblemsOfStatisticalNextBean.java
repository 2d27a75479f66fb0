package com.valvolia.rc.bean;

public class ProblemsOfStatisticalNextBean extends BaseBean {
    private String erShopCode;
    private String shopName;
    private String v1;
    private String v2;
    private String v3;

    public String getErShopCode() {
        return erShopCode;
    }

    public void setErShopCode(String erShopCode) {
        this.erShopCode = erShopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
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
}
