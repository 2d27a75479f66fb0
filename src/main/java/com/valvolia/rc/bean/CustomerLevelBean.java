/*
 * A serializable level entry made of a name and a selection flag.
 */
package com.valvolia.rc.bean;

import com.valvolia.rc.utils.Utils;

import java.io.Serializable;

public class CustomerLevelBean implements Serializable {
    private String vl_name;
    private boolean isChoose;

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getVl_name() {
        // Returns "" whenever Utils.isNull flags the stored name, so callers get text to display
        // instead of the raw value.
        return Utils.isNull(vl_name) ? "" : vl_name;
    }

    public void setVl_name(String vl_name) {
        this.vl_name = vl_name;
    }
}
