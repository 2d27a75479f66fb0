/*
 * Read-only row with code, name and nine String values v1 to v9; it has the same shape as
 * PerformanceMonitoringBean except that the key field is code instead of area_shop_code.
 */
package com.valvolia.rc.bean;

public class PerformanceMonitoringStoreBean extends BaseBean {
    private String code;
    private String name;
    /**
     * None of v1 to v9 has a setter, so these values can only be written by reflection, never by
     * code in this class.
     */
    private String v1;
    private String v2;
    private String v3;
    private String v4;
    private String v5;
    private String v6;
    private String v7;
    private String v8;
    private String v9;

    public String getCode() {
        return code;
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

    public String getV4() {
        return v4;
    }

    public String getV5() {
        return v5;
    }

    public String getV6() {
        return v6;
    }

    public String getV7() {
        return v7;
    }

    public String getV8() {
        return v8;
    }

    public String getV9() {
        return v9;
    }
}
