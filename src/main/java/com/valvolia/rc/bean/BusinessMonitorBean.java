/*
 * Holds a person's name, picture, role type, department and shop, plus the id of the user who can
 * accept a task. Gson maps JSON keys to these fields by name, and one field also accepts an
 * alternate key.
 */
package com.valvolia.rc.bean;

import com.google.gson.annotations.SerializedName;

public class BusinessMonitorBean extends BaseBean {

    private String user_name;
    private String user_pic;
    private String rol_type;
    private String dep_name;
    private String shop_name;
    /**
     * 可接收任务的人id
     */
    @SerializedName(value = "accepter_user_id", alternate = {"user_id"})
    private String accepter_user_id;

    /**
     * Because of the SerializedName alternate, Gson fills this field from either
     * "accepter_user_id" or "user_id" when reading JSON. It always writes the field back as
     * "accepter_user_id".
     */
    public String getAccepter_user_id() {
        return accepter_user_id;
    }

    public void setAccepter_user_id(String accepter_user_id) {
        this.accepter_user_id = accepter_user_id;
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

    public String getRol_type() {
        return rol_type;
    }

    public void setRol_type(String rol_type) {
        this.rol_type = rol_type;
    }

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
}
