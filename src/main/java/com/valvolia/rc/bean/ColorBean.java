/*
 * Holds a color_id, its color_desc text and an is_choose flag, each readable and writable through
 * a plain getter and setter.
 */
package com.valvolia.rc.bean;

public class ColorBean extends BaseBean {
    private String color_desc;
    private String color_id;
    /**
     * Primitive, so it starts false and is never null.
     */
    private boolean is_choose;

    public String getColor_desc() {
        return color_desc;
    }

    public void setColor_desc(String color_desc) {
        this.color_desc = color_desc;
    }

    public String getColor_id() {
        return color_id;
    }

    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    public boolean isIs_choose() {
        return is_choose;
    }

    public void setIs_choose(boolean is_choose) {
        this.is_choose = is_choose;
    }
}
