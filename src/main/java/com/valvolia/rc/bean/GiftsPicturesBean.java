/*
 * Carries the strings n and p through getters only, beside a choose flag that is the one settable
 * field.
 */
package com.valvolia.rc.bean;

public class GiftsPicturesBean extends BaseBean {
    private boolean choose;
    private String n;
    private String p;

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getN() {
        return n;
    }

    public String getP() {
        return p;
    }
}
