/*
 * Read-only mode_id and mode_name pair; both stay null unless reflection fills them.
 */
package com.valvolia.rc.bean;

public class ReturnWayBean extends BaseBean {
    private String mode_id;
    private String mode_name;

    public String getMode_id() {
        return mode_id;
    }

    public String getMode_name() {
        return mode_name;
    }
}
