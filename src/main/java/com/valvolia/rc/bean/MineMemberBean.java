/*
 * Read-only holder of six Strings named b, c, d, fc, k and n; without setters they stay null
 * unless reflection fills them.
 */
package com.valvolia.rc.bean;

public class MineMemberBean extends BaseBean {
    private String b;
    private String c;
    private String d;
    private String fc;
    private String k;
    private String n;

    public String getB() {
        return b;
    }

    public String getC() {
        return c;
    }

    public String getD() {
        return d;
    }

    public String getFc() {
        return fc;
    }

    public String getK() {
        return k;
    }

    public String getN() {
        return n;
    }
}
