/*
 * Exposes user_id and user_name through getters only, with no setters.
 */
package com.valvolia.rc.bean;

public class EmployeeBean extends BaseBean {
    private String user_id;
    private String user_name;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }
}
