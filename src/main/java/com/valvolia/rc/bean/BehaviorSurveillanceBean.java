/*
 * Read-only row of area_shop_code, name and the values v1 to v7. v3, v4 and v5 each come with a
 * shops string and v7 with a users string, while v1, v2 and v6 have no companion. All thirteen
 * fields are strings and stay null when absent.
 */
package com.valvolia.rc.bean;

public class BehaviorSurveillanceBean extends BaseBean {
    private String area_shop_code;
    private String name;
    private String v1;
    private String v2;
    private String v3;
    private String v3_shops;
    private String v4;
    private String v4_shops;
    private String v5;
    private String v5_shops;
    private String v6;
    private String v7;
    private String v7_users;

    public String getArea_shop_code() {
        return area_shop_code;
    }

    public String getName() {
        return name;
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

    public String getV3_shops() {
        return v3_shops;
    }

    public String getV4() {
        return v4;
    }

    public String getV4_shops() {
        return v4_shops;
    }

    public String getV5() {
        return v5;
    }

    public String getV5_shops() {
        return v5_shops;
    }

    public String getV6() {
        return v6;
    }

    public String getV7() {
        return v7;
    }

    public String getV7_users() {
        return v7_users;
    }
}
