/*
 * Same shape as KpiComprehensiveAnalysisBean except that id is a String, so an unset id is null
 * rather than 0.
 */
package com.valvolia.rc.bean;

public class LevelInfoBean extends BaseBean {
    private boolean choose;
    private String id;
    private String name;

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
