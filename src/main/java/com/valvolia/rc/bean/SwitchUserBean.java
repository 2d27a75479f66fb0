/*
 * Holds one account's enterprise, authcode, user, password and mark, plus an isNow flag, through
 * accessors over public fields.
 */
package com.valvolia.rc.bean;

/**
 * 切换账号实体类
 */

public class SwitchUserBean extends BaseBean {

    /**
     * These fields are public, and their accessors only read and write them, so a direct field
     * write and a setter call have the same effect.
     */
    public String enterprise;
    public String authcode;
    public String user;
    public String password;

    /**
     * Set explicitly to false, which is also the default. Its accessors are isNow and setNow, so
     * introspection names the property now; mark, declared after its accessors, starts as null.
     */
    public boolean isNow = false;
    public boolean isNow() {
        return isNow;
    }

    public void setNow(boolean now) {
        isNow = now;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String mark;

    public String getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(String enterprise) {
        this.enterprise = enterprise;
    }

    public String getAuthcode() {
        return authcode;
    }

    public void setAuthcode(String authcode) {
        this.authcode = authcode;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

}
