/*
 * Read-only row of a size id and six string values, v1 to v6. With no setters, these fields stay
 * null unless something writes them reflectively, such as a parser that fills fields directly.
 */
package com.valvolia.rc.bean;

public class SizeMatchingListBean extends BaseBean {
    private String size_id;
    private String v1;
    private String v2;
    private String v3;
    private String v4;
    private String v5;
    private String v6;

    public String getSize_id() {
        return size_id;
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
}
