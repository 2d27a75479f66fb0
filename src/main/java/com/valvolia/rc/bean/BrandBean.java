/*
 * Brand entry with read-only cb_id and cb_name and a choose flag, false by default, that setChoose
 * changes.
 */
package com.valvolia.rc.bean;

public class BrandBean extends BaseBean {
    private String cb_id;
    private String cb_name;
    private boolean choose;

    public String getCb_id() {
        return cb_id;
    }

    public String getCb_name() {
        return cb_name;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
