/*
 * Pairs a type code and name with a list of ClassBean entries through plain accessors.
 */
package com.valvolia.rc.bean;

import java.util.ArrayList;

/**
 *  店铺详情中大类
 */

public class ShopClassBean extends BaseBean {

    private String st_type_code;
    private String st_type_name;

    /**
     * Null until setList is called. getList returns this same list rather than a copy, so changes
     * made through it alter this bean.
     */
    private ArrayList<ClassBean> list;

    public String getSt_type_code() {
        return st_type_code;
    }

    public void setSt_type_code(String st_type_code) {
        this.st_type_code = st_type_code;
    }

    public String getSt_type_name() {
        return st_type_name;
    }

    public void setSt_type_name(String st_type_name) {
        this.st_type_name = st_type_name;
    }

    public ArrayList<ClassBean> getList() {
        return list;
    }

    public void setList(ArrayList<ClassBean> list) {
        this.list = list;
    }

}
