/*
 * Describes a department by dep_id, dep_name and user_count, plus a choose flag; only choose has a
 * setter, so it is the one field callers can change.
 */
package com.valvolia.rc.bean;

public class DepartmentChooseBean extends BaseBean {
    private boolean choose;
    private String dep_id;
    private String dep_name;
    private String user_count;

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getDep_id() {
        return dep_id;
    }

    public String getDep_name() {
        return dep_name;
    }

    public String getUser_count() {
        return user_count;
    }
}
