/*
 * Pairs a name with a ClassBean list; setList keeps the caller's list object and getList returns
 * it, so edits made through either are shared.
 */
package com.valvolia.rc.bean;

import java.util.ArrayList;

public class UseRoleChooseBean extends BaseBean {
    private ArrayList<ClassBean> list;
    private String name;

    public ArrayList<ClassBean> getList() {
        return list;
    }

    public void setList(ArrayList<ClassBean> list) {
        this.list = list;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
