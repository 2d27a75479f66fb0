/*
 * Category entry whose class_id, class_name and choose flag can all be set; choose starts false
 * and the strings null. Unlike BrandBean, the id and name can also be set in code.
 */
package com.valvolia.rc.bean;

public class CategorySelectionLeftBean extends BaseBean {
    private boolean choose;
    private String class_id;
    private String class_name;

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }
}
