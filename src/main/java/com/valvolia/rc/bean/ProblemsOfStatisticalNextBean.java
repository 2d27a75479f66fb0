/*
 * Read-only per-store row of erShopCode, shopName and String values v1 to v3; it uses camelCase
 * field names, unlike the snake_case of most beans in this package.
 */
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

    public String getShopName() {
        return shopName;
    }

    public String getV1() {
        return v1;
    }

    public String getV2() {
        return v2;
    }

    public String getV3() {
        return v3;
    }
}
