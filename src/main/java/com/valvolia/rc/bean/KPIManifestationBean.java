/*
 * Holds one KPI row as text: a category name with lower, rate, avg, high, n and c_rate values,
 * plus upload_type and c_text, each stored and returned as a String through plain accessors that
 * neither parse nor check anything.
 */
package com.valvolia.rc.bean;

/**
 * <p>描述: KPI图形化</p>
 */
public class KPIManifestationBean extends BaseBean {

    /**
     * type_name : 零售
     * lower : 44
     * rate : 1.31
     * avg : 2047
     * high : 2132
     * n : 1
     * c_rate : 5.44
     */

    /**
     * type_name : 数据上传
     * lower : 7
     * rate : 0
     * avg : 1697
     * high : 1
     * n : 0
     * c_rate : 0
     */

    public String type_name;
    /**
     * Numbers stay as given text: in the first sample lower is "44" and rate "1.31", in the second
     * rate and c_rate are both "0", so any caller that compares or sums them must parse first and
     * decide how to treat empty or non-numeric values.
     */
    private String lower;
    private String rate;
    private String avg;
    private String high;
    private String n;
    private String c_rate;


    public String getUpload_type() {
        return upload_type;
    }

    public void setUpload_type(String upload_type) {
        this.upload_type = upload_type;
    }

    /**
     * Absent from both sample records and declared after its accessors; it stays null unless
     * something assigns it.
     */
    private String upload_type;


    public String getC_text() {
        return c_text;
    }

    public void setC_text(String c_text) {
        this.c_text = c_text;
    }

    private String c_text;

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getLower() {
        return lower;
    }

    public void setLower(String lower) {
        this.lower = lower;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getAvg() {
        return avg;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }

    public String getHigh() {
        return high;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public String getN() {
        return n;
    }

    public void setN(String n) {
        this.n = n;
    }

    public String getC_rate() {
        return c_rate;
    }

    public void setC_rate(String c_rate) {
        this.c_rate = c_rate;
    }
}
