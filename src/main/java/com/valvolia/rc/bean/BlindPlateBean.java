/*
 * Pairs a bar number with a quantity, both kept as strings. It implements Serializable so
 * instances can go through Java serialization, and it does not extend BaseBean.
 */
package com.valvolia.rc.bean;

import java.io.Serializable;

public class BlindPlateBean implements Serializable {
    /**
     * 货品bar_no
     */
    private String bar_no;
    /**
     * 数量 qtys
     */
    private String qtys;

    public String getBar_no() {
        return bar_no;
    }

    public void setBar_no(String bar_no) {
        this.bar_no = bar_no;
    }

    public String getQtys() {
        return qtys;
    }

    public void setQtys(String qtys) {
        this.qtys = qtys;
    }
}
