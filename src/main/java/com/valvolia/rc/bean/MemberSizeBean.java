/*
 * Mutable row holding class_code, name and size, all as String; each setter stores its argument
 * unchanged, null included, and each getter returns it as stored.
 */
package com.valvolia.rc.bean;

public class MemberSizeBean extends BaseBean {
    private String class_code;
    private String name;
    private String size;

    public String getClass_code() {
        return class_code;
    }

    public void setClass_code(String class_code) {
        this.class_code = class_code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
