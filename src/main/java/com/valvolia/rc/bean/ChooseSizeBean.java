/*
 * Carries one size_id string that has a getter but no setter.
 */
package com.valvolia.rc.bean;

public class ChooseSizeBean extends BaseBean {
    private String size_id;

    public String getSize_id() {
        return size_id;
    }
}
