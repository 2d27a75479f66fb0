/*
 * Read-only row of area_shop_code, name and four string values v1 to v4; the fields stay null
 * until set by reflection or deserialization.
 */
package com.valvolia.rc.bean;

public class AssistantToMonitorBean extends BaseBean {
    private String area_shop_code;
    private String name;
    private String v1;
    private String v2;
    private String v3;
    private String v4;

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

    public String getV4() {
        return v4;
    }
}
