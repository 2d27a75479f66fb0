/*
 * Holds one person entry for a guide chart as a BaseBean subclass with eight String fields and
 * plain accessors. No getter applies a fallback, so each field reads null until its setter runs.
 * level_id and user_state are kept as text for callers to compare.
 */
package com.valvolia.rc.bean;

public class GuideChartPersonListBean extends BaseBean {

    private String dep_name;
    private String shop_name;
    private String level_id;
    private String user_id;
    private String user_name;
    /**
     * user_erp is stored and returned without any format check.
     */
    private String user_erp;
    private String user_pic;
    private String user_state;

    public String getDep_name() {
        return dep_name;
    }

    public void setDep_name(String dep_name) {
        this.dep_name = dep_name;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getLevel_id() {
        return level_id;
    }

    public void setLevel_id(String level_id) {
        this.level_id = level_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_erp() {
        return user_erp;
    }

    public void setUser_erp(String user_erp) {
        this.user_erp = user_erp;
    }

    public String getUser_pic() {
        return user_pic;
    }

    public void setUser_pic(String user_pic) {
        this.user_pic = user_pic;
    }

    /**
     * Returns the state text as stored; this class does not restrict it to any set of values.
     */
    public String getUser_state() {
        return user_state;
    }

    public void setUser_state(String user_state) {
        this.user_state = user_state;
    }
}
