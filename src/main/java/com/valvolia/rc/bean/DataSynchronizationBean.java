/*
 * Exposes five strings through getters only, so outside the class they can be written only by
 * reflection.
 */
package com.valvolia.rc.bean;

public class DataSynchronizationBean extends BaseBean {
    /**
     * The dates are plain strings; nothing here parses or checks their format.
     */
    private String add_date;
    private String end_date;
    private String job_shops;
    private String state;
    private String state_text;

    public String getAdd_date() {
        return add_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getJob_shops() {
        return job_shops;
    }

    public String getState() {
        return state;
    }

    public String getState_text() {
        return state_text;
    }
}
