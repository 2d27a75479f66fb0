/*
 * Holds four String values named One through Four with getters and setters; nothing here gives
 * them meaning.
 */
package com.valvolia.rc.bean;

import java.io.Serializable;

public class MemberPerformanceStatisticsBean implements Serializable {
    private String One;
    private String Two;
    private String Three;
    private String Four;

    public String getOne() {
        return One;
    }

    /**
     * The parameter differs from the field only in case, so the bare assignment targets the field
     * without this.
     */
    public void setOne(String one) {
        One = one;
    }

    public String getTwo() {
        return Two;
    }

    public void setTwo(String two) {
        Two = two;
    }

    public String getThree() {
        return Three;
    }

    public void setThree(String three) {
        Three = three;
    }

    public String getFour() {
        return Four;
    }

    public void setFour(String four) {
        Four = four;
    }
}
