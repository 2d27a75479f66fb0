/*
 * Holds three n fields and three v fields as strings, each with a getter and a setter, so a row
 * can be built in code as well as read. Unset fields are null.
 */
package com.valvolia.rc.bean;

public class AbnormalShopOneBean extends BaseBean {
    private String n1;
    private String n2;
    private String n3;
    private String v1;
    private String v2;
    private String v3;

    public String getN1() {
        return n1;
    }

    public void setN1(String n1) {
        this.n1 = n1;
    }

    public String getN2() {
        return n2;
    }

    public void setN2(String n2) {
        this.n2 = n2;
    }

    public String getN3() {
        return n3;
    }

    public void setN3(String n3) {
        this.n3 = n3;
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
