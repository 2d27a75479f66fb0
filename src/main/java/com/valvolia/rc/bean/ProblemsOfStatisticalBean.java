/*
 * Read-only statistics row of etqId, etqDesc, ettiName, num and values v1 to v5, all Strings
 * returned as stored.
 */
package com.valvolia.rc.bean;

public class ProblemsOfStatisticalBean extends BaseBean {
    private String etqDesc;
    private String etqId;
    private String ettiName;
    /**
     * num is text like the other values, so a missing key yields null rather than 0.
     */
    private String num;
    private String v1;
    private String v2;
    private String v3;
    private String v4;
    private String v5;

    public String getEtqDesc() {
        return etqDesc;
    }

    public String getEtqId() {
        return etqId;
    }

    public String getEttiName() {
        return ettiName;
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

    public String getV4() {
        return v4;
    }

    public String getV5() {
        return v5;
    }
}
