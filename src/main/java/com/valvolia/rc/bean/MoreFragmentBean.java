/*
 * Read-only func_code and func_name pair; each getter returns the stored String, or null when it
 * was never set.
 */
package com.valvolia.rc.bean;

public class MoreFragmentBean extends BaseBean {
    private String func_code;
    private String func_name;

    public String getFunc_code() {
        return func_code;
    }

    public String getFunc_name() {
        return func_name;
    }
}
