/*
 * Represents one memo entry as strings: who wrote it (id, name, title and department), which shop,
 * its type, date, text and add time. Every accessor passes its value through unchanged except
 * getNum, which falls back to "1".
 */
package com.valvolia.rc.bean;

import com.valvolia.rc.utils.Utils;

public class TheMemoBean extends  BaseBean{
    private String um_id;//id
    private String user_id;//操作人id
    private String user_name;
    private String um_type;//类型，1=备忘录
    private String shop_code;//门店代码
    private String um_date;//日期
    private String num;
    private String um_memo;//说明
    private String um_add_time;
    private String tit_name;
    private String dep_name;
    /**
     * Separate from um_add_time and has its own accessors. Setting one leaves the other untouched,
     * so code must read whichever of the two the data actually fills.
     */
    private String um_addtime;

    /**
     * When Utils.isNull flags num, this returns "1", so a row with no num still reads as one. The
     * stored field stays as it was.
     */
    public String getNum() {
        return Utils.isNull(num)?"1":num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getUm_id() {
        return um_id;
    }

    public void setUm_id(String um_id) {
        this.um_id = um_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUm_type() {
        return um_type;
    }

    public void setUm_type(String um_type) {
        this.um_type = um_type;
    }

    public String getShop_code() {
        return shop_code;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }

    public String getUm_date() {
        return um_date;
    }

    public void setUm_date(String um_date) {
        this.um_date = um_date;
    }

    public String getUm_memo() {
        return um_memo;
    }

    public void setUm_memo(String um_memo) {
        this.um_memo = um_memo;
    }

    public String getUm_add_time() {
        return um_add_time;
    }

    public void setUm_add_time(String um_add_time) {
        this.um_add_time = um_add_time;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getTit_name() {
        return tit_name;
    }

    public void setTit_name(String tit_name) {
        this.tit_name = tit_name;
    }

    public String getDep_name() {
        return dep_name;
    }

    public void setDep_name(String dep_name) {
        this.dep_name = dep_name;
    }

    public String getUm_addtime() {
        return um_addtime;
    }

    public void setUm_addtime(String um_addtime) {
        this.um_addtime = um_addtime;
    }
}
