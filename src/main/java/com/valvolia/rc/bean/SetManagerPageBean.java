/*
 * Fully mutable code and name row with a choose flag that starts false as a primitive boolean;
 * setters store values unchanged, null included.
 */
package com.valvolia.rc.bean;

public class SetManagerPageBean extends BaseBean {
    private boolean choose;
    private String code;
    private String name;

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
