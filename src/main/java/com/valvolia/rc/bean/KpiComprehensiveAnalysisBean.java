/*
 * Holds an int id and a name behind getters, with choose as the only settable field; an unset id
 * reads 0, not null.
 */
package com.valvolia.rc.bean;

public class KpiComprehensiveAnalysisBean extends BaseBean {
    private boolean choose;
    private int id;
    private String name;

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
