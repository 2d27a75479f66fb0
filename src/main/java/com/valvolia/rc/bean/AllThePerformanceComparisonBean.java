/*
 * Read-only row of code, name, num and the values v1 to v3, all strings, so a reader must parse
 * any number itself.
 */
package com.valvolia.rc.bean;

public class AllThePerformanceComparisonBean extends BaseBean {
    private String code;
    private String name;
    private String num;
    private String v1;
    private String v2;
    private String v3;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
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
