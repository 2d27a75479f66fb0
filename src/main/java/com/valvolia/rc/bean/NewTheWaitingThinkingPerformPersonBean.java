/*
 * Mutable person row of dep_name, shop_count, tit_name, user_id and user_name, each with a getter
 * and a setter that pass values through unchanged, with no checks on null or empty input.
 */
package com.valvolia.rc.bean;

public class NewTheWaitingThinkingPerformPersonBean extends BaseBean {
    private String dep_name;
    /**
     * shop_count is held as text, so a caller doing arithmetic must parse it and cope with null or
     * non-numeric values.
     */
    private String shop_count;
    private String tit_name;
    private String user_id;
    private String user_name;
    private String user_sale_group_code;

    public String getDep_name() {
        return dep_name;
    }

    public void setDep_name(String dep_name) {
        this.dep_name = dep_name;
    }

    public String getShop_count() {
        return shop_count;
    }

    public void setShop_count(String shop_count) {
        this.shop_count = shop_count;
    }

    public String getTit_name() {
        return tit_name;
    }

    public void setTit_name(String tit_name) {
        this.tit_name = tit_name;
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

    public void setUser_sale_group_code(String user_sale_group_code) {
        this.user_sale_group_code = user_sale_group_code;
    }
}
