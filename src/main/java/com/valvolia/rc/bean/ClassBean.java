/*
 * Holds one record of six text fields plus a selection flag, each reached only through a plain
 * getter and setter pair that does no checks or conversion; unset text fields read as null.
 */
package com.valvolia.rc.bean;

public class ClassBean extends BaseBean {

    private String ic_id;
    private String ic_code;
    private String ic_prop;
    private String ic_order;
    private String class_id;
    private String ic_name;

    /**
     * A boolean primitive, so it reads false until setIs_choose is called; the getter is named
     * isIs_choose because the field itself already starts with is_.
     */
    private boolean is_choose;

    public boolean isIs_choose() {
        return is_choose;
    }

    public void setIs_choose(boolean is_choose) {
        this.is_choose = is_choose;
    }

    public String getIc_id() {
        return ic_id;
    }

    public void setIc_id(String ic_id) {
        this.ic_id = ic_id;
    }

    public String getIc_name() {
        return ic_name;
    }

    public void setIc_name(String ic_name) {
        this.ic_name = ic_name;
    }

    public String getIc_code() {
        return ic_code;
    }

    public void setIc_code(String ic_code) {
        this.ic_code = ic_code;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getIc_prop() {
        return ic_prop;
    }

    public void setIc_prop(String ic_prop) {
        this.ic_prop = ic_prop;
    }

    public String getIc_order() {
        return ic_order;
    }

    public void setIc_order(String ic_order) {
        this.ic_order = ic_order;
    }
}
