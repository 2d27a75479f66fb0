/*
 * Holds group_code, group_name and group_order_seq behind getters, plus a choose flag that is the
 * only settable field.
 */
package com.valvolia.rc.bean;

public class DoubleShopBean extends BaseBean {
    private boolean choose;
    private String group_code;
    private String group_name;
    /**
     * Kept as a String, so comparing two values as text puts "10" before "9".
     */
    private String group_order_seq;

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getGroup_code() {
        return group_code;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getGroup_order_seq() {
        return group_order_seq;
    }
}
