/*
 * Person search row with read-only dep_id, tit_name, user_id, user_mobile, user_name and user_pic,
 * a settable dep_name, and a choose flag that callers toggle through isChoose and setChoose.
 */
package com.valvolia.rc.bean;

public class PersonSearchBean extends BaseBean {
    /**
     * A primitive boolean, so it starts false for every new row, including one filled without this
     * key, and it can never be null.
     */
    private boolean choose;
    private String dep_id;
    private String dep_name;
    private String tit_name;
    private String user_id;
    private String user_mobile;
    private String user_name;
    private String user_pic;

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

    public void setDep_name(String dep_name) {
        this.dep_name = dep_name;
    }

    public String getTit_name() {
        return tit_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_pic() {
        return user_pic;
    }
}
