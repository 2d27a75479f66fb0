/*
 * Holds one entry of an income ranking, with a getter and setter per field and no logic of its
 * own. All fields are Strings except rank, which is a primitive int.
 */
package com.valvolia.rc.bean;

public class IncomeRankedBean extends BaseBean {


    private String rol_type;
    private String shop_name;
    private String use_count;
    private String dep_name;
    private String level_id;
    private String user_id;
    private String user_name;
    private String user_pic;
    private String ual_money;
    /**
     * As a primitive int this defaults to 0 until setRank is called or a value is mapped in. It
     * can never be null, so a 0 here cannot tell an unset rank from a stored 0.
     */
    private int rank;

    public String getRol_type() {
        return rol_type;
    }

    public void setRol_type(String rol_type) {
        this.rol_type = rol_type;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getUse_count() {
        return use_count;
    }

    public void setUse_count(String use_count) {
        this.use_count = use_count;
    }

    public String getDep_name() {
        return dep_name;
    }

    public void setDep_name(String dep_name) {
        this.dep_name = dep_name;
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

    public String getUser_pic() {
        return user_pic;
    }

    public void setUser_pic(String user_pic) {
        this.user_pic = user_pic;
    }

    /**
     * Returned as the raw String, so a ranking by this value must parse it first. Compared as
     * text, "300.5" sorts before "80" because '3' precedes '8'.
     */
    public String getUal_money() {
        return ual_money;
    }

    public void setUal_money(String ual_money) {
        this.ual_money = ual_money;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
