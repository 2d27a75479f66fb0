/*
 * Read-only id and name with an is_choose flag that starts false and is the only value a setter
 * can change.
 */
package com.valvolia.rc.bean;

public class ShareClassBean extends BaseBean {
    private String id;
    private boolean is_choose;
    private String name;

    public String getId() {
        return id;
    }

    public boolean isIs_choose() {
        return is_choose;
    }

    public void setIs_choose(boolean is_choose) {
        this.is_choose = is_choose;
    }

    public String getName() {
        return name;
    }
}
