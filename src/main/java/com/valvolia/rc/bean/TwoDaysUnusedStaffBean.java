/*
 * Describes one staff member by department name, level id, open date, shop code and name, user id,
 * manage type, user name and picture, all strings on top of BaseBean. Only getters are declared,
 * each returns null until its field is set, and open_date stays text that is never parsed here.
 */
package com.valvolia.rc.bean;

public class TwoDaysUnusedStaffBean extends BaseBean {
    private String dep_name;
    private String level_id;
    private String open_date;
    private String shop_code;
    private String shop_name;
    private String user_id;
    private String user_manage_type;
    private String user_name;
    private String user_pic;

    public String getDep_name() {
        return dep_name;
    }

    public String getLevel_id() {
        return level_id;
    }

    public String getOpen_date() {
        return open_date;
    }

    public String getShop_code() {
        return shop_code;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_manage_type() {
        return user_manage_type;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_pic() {
        return user_pic;
    }
}
