/*
 * Read-only row like the comparison row, but with area_shop_code in place of num; all six fields
 * are strings and stay null when absent.
 */
package com.valvolia.rc.bean;

public class AllThePerformanceComparisonNextBean extends BaseBean {
    private String area_shop_code;
    private String code;
    private String name;
    private String v1;
    private String v2;
    private String v3;

    public String getArea_shop_code() {
        return area_shop_code;
    }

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
}
