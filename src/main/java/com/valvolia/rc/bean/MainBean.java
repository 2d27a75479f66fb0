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

    public void setUpdate_desc(String update_desc) {
        this.update_desc = update_desc;
    }

    public String getUpdate_link() {
        return update_link;
    }

    public void setUpdate_link(String update_link) {
        this.update_link = update_link;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
