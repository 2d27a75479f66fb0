/*
 * Holds a department's id and name with a user's id, name and picture string, each settable;
 * dep_name has a setter but no getter.
 */
package com.valvolia.rc.bean;

public class DistributedObjectBean extends BaseBean {
    private String dep_id;
    private String dep_name;
    /**
     * Each field starts null and is set on its own; nothing here checks that the user and the
     * department belong together.
     */
    private String user_id;
    private String user_name;
    private String user_pic;

    public String getDep_id() {
        return dep_id;
    }

    public void setDep_id(String dep_id) {
        this.dep_id = dep_id;
    }

    public void setDep_name(String dep_name) {
        this.dep_name = dep_name;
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
}
