package com.valvolia.rc.bean;

public class ProblemsOfStatisticalBean extends BaseBean {
    private String etqDesc;
    private String etqId;
    private String ettiName;
    private String num;
    private String v1;
    private String v2;
    private String v3;
    private String v4;
    private String v5;

    public String getEtqDesc() {
        return etqDesc;
    }

    public void setEtqDesc(String etqDesc) {
        this.etqDesc = etqDesc;
    }

    public String getEtqId() {
        return etqId;
    }

    public void setEtqId(String etqId) {
        this.etqId = etqId;
    }

    public String getEttiName() {
        return ettiName;
    }

    public void setEttiName(String ettiName) {
        this.ettiName = ettiName;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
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

    public String getV4() {
        return v4;
    }

    public void setV4(String v4) {
        this.v4 = v4;
    }

    public String getV5() {
        return v5;
    }

    public void setV5(String v5) {
        this.v5 = v5;
    }
}
