/*
 * Read-only code and name pair; with no setters, these private fields can only be filled by
 * reflection.
 */
package com.valvolia.rc.bean;

public class MemberSizeClassBean {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
