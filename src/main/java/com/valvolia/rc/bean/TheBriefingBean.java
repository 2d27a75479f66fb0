/*
 * Read-only briefing row with a name, a shops value and seven string slots, d1 to d7, whose
 * meaning is set only by the code that reads them. With no setters, these fields stay null unless
 * they are written reflectively.
 */
package com.valvolia.rc.bean;

public class TheBriefingBean extends BaseBean {
    private String d1;
    private String d2;
    private String d3;
    private String d4;
    private String d5;
    private String d6;
    private String d7;
    private String name;
    private String shops;

    public String getD1() {
        return d1;
    }

    public String getD2() {
        return d2;
    }

    public String getD3() {
        return d3;
    }

    public String getD4() {
        return d4;
    }

    public String getD5() {
        return d5;
    }

    public String getD6() {
        return d6;
    }

    public String getD7() {
        return d7;
    }

    public String getName() {
        return name;
    }

    public String getShops() {
        return shops;
    }
}
