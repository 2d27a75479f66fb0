/*
 * Read-only row of code, name and four string values v1 to v4; it matches the area row except that
 * code takes area_shop_code's place.
 */
package com.valvolia.rc.bean;

public class AssistantToMonitorStoreBean extends BaseBean {
    private String code;
    private String name;
    private String v1;
    private String v2;
    private String v3;
    private String v4;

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
}
