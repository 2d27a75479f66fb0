package com.valvolia.rc.bean;

public class SeaBean extends BaseBean {
    private String code;
    private String month_e;
    private String month_s;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMonth_e() {
        return month_e;
    }

    public void setMonth_e(String month_e) {
        this.month_e = month_e;
    }

    public String getMonth_s() {
        return month_s;
    }

    public void setMonth_s(String month_s) {
        this.month_s = month_s;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
