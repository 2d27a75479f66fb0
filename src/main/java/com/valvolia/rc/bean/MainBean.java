/*
 * Exposes version, update_desc and update_link through getters only; as strings, versions compare
 * as text, where "1.10" sorts before "1.9".
 */
package com.valvolia.rc.bean;

/**
 * Answer of the version check made by the main screen; the whole body maps onto it.
 */
public class MainBean {
    private String update_desc;
    private String update_link;
    private String version;

    public String getUpdate_desc() {
        return update_desc;
    }

    public String getUpdate_link() {
        return update_link;
    }

    public String getVersion() {
        return version;
    }
}
