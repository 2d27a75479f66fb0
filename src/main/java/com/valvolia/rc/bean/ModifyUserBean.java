/*
 * Holds one user record of thirty-four String fields on top of BaseBean, each with a getter and
 * setter. Only getMac_code changes what it returns, giving "" when Utils.isNull reports the stored
 * mac_code; every other getter returns the stored reference, null included. No setter validates or
 * trims its input, and no field is derived from another. Pairs such as rol_id and rol_name, or
 * tit_id and tit_name, stay consistent only if callers set them together.
 */
package com.valvolia.rc.bean;

import com.valvolia.rc.utils.Utils;

/**
 * Instances are mutable and have no synchronization, so sharing one across threads needs outside
 * locking.
 */
public class ModifyUserBean extends BaseBean {
  private   String user_id;
  private  String user_name;
  private   String user_idcard;
  private   String user_sex;
  private   String user_birth_date;
  /**
   * These three values are stored independently; an out date can be set whatever the in state
   * holds, because no setter checks the others.
   */
  private   String user_in_date;
  private   String user_in_state;
  private   String user_out_date;
  private   String user_erp;
  private   String user_nickname;
  private   String user_qualification;
  /**
   * All date-named fields are plain Strings with no format enforced. Ordering them as text works
   * only if every value uses the same zero-padded layout; for example, month 3 written as "3"
   * sorts after "12".
   */
  private   String user_login_date;
  private   String user_sign;
  private   String user_desc;
  private   String user_manage_type;
  /**
   * The manage, select, stock and sale group codes are four separate Strings; setting one leaves
   * the others untouched.
   */
  private   String user_manage_group_code;
  private   String user_select_group_code;
  private   String user_stock_group_code;
  private   String user_sale_group_code;
  private   String user_mobile;
  private   String user_pwd;
  private   String dep_id;
  private   String rol_type;
  private   String rol_id;
  private   String tit_id;
  private   String user_city;
  private   String user_state;
  private   String user_register_date;
  /**
   * Held independently of user_mobile; setting one never changes the other.
   */
  private   String user_mobile_sys;
  private   String user_pic;
  private   String mac_code;
  private   String tit_name;
  private   String rol_name;
  private   String user_shop_code;

    public String getMac_code() {
        // When Utils.isNull reports mac_code, "" is returned instead, so callers can concatenate
        // or compare it without a null check in that case. The field itself stays as stored until
        // a later set replaces it.
        return  Utils.isNull(mac_code)?"": mac_code;
    }

    public void setMac_code(String mac_code) {
        this.mac_code = mac_code;
    }

    public String getTit_name() {
        return tit_name;
    }

    public void setTit_name(String tit_name) {
        this.tit_name = tit_name;
    }

    public String getRol_name() {
        return rol_name;
    }

    public void setRol_name(String rol_name) {
        this.rol_name = rol_name;
    }

    /**
     * Accessor names keep the field name after get/set, so JavaBeans introspection derives the
     * property user_id from getUser_id, matching the field; renaming only one side breaks that
     * match.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }

    public String getUser_pwd() {
        return user_pwd;
    }

    public void setUser_pwd(String user_pwd) {
        this.user_pwd = user_pwd;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_idcard() {
        return user_idcard;
    }

    public void setUser_idcard(String user_idcard) {
        this.user_idcard = user_idcard;
    }

    public String getUser_sex() {
        return user_sex;
    }

    public void setUser_sex(String user_sex) {
        this.user_sex = user_sex;
    }

    public String getUser_birth_date() {
        return user_birth_date;
    }

    public void setUser_birth_date(String user_birth_date) {
        this.user_birth_date = user_birth_date;
    }

    public String getDep_id() {
        return dep_id;
    }

    public void setDep_id(String dep_id) {
        this.dep_id = dep_id;
    }

    public String getRol_type() {
        return rol_type;
    }

    public void setRol_type(String rol_type) {
        this.rol_type = rol_type;
    }

    public String getRol_id() {
        return rol_id;
    }

    public void setRol_id(String rol_id) {
        this.rol_id = rol_id;
    }

    public String getTit_id() {
        return tit_id;
    }

    public void setTit_id(String tit_id) {
        this.tit_id = tit_id;
    }

    public String getUser_city() {
        return user_city;
    }

    public void setUser_city(String user_city) {
        this.user_city = user_city;
    }

    public String getUser_state() {
        return user_state;
    }

    public void setUser_state(String user_state) {
        this.user_state = user_state;
    }

    public String getUser_register_date() {
        return user_register_date;
    }

    public void setUser_register_date(String user_register_date) {
        this.user_register_date = user_register_date;
    }

    public String getUser_manage_type() {
        return user_manage_type;
    }

    public void setUser_manage_type(String user_manage_type) {
        this.user_manage_type = user_manage_type;
    }

    public String getUser_mobile_sys() {
        return user_mobile_sys;
    }

    public void setUser_mobile_sys(String user_mobile_sys) {
        this.user_mobile_sys = user_mobile_sys;
    }

    public String getUser_login_date() {
        return user_login_date;
    }

    public void setUser_login_date(String user_login_date) {
        this.user_login_date = user_login_date;
    }

    public String getUser_shop_code() {
        return user_shop_code;
    }

    public void setUser_shop_code(String user_shop_code) {
        this.user_shop_code = user_shop_code;
    }

    public String getUser_in_date() {
        return user_in_date;
    }

    public void setUser_in_date(String user_in_date) {
        this.user_in_date = user_in_date;
    }

    public String getUser_qualification() {
        return user_qualification;
    }

    public void setUser_qualification(String user_qualification) {
        this.user_qualification = user_qualification;
    }

    public String getUser_in_state() {
        return user_in_state;
    }

    public void setUser_in_state(String user_in_state) {
        this.user_in_state = user_in_state;
    }

    public String getUser_out_date() {
        return user_out_date;
    }

    public void setUser_out_date(String user_out_date) {
        this.user_out_date = user_out_date;
    }

    public String getUser_erp() {
        return user_erp;
    }

    public void setUser_erp(String user_erp) {
        this.user_erp = user_erp;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getUser_pic() {
        return user_pic;
    }

    public void setUser_pic(String user_pic) {
        this.user_pic = user_pic;
    }

    public String getUser_sign() {
        return user_sign;
    }

    public void setUser_sign(String user_sign) {
        this.user_sign = user_sign;
    }

    public String getUser_desc() {
        return user_desc;
    }

    public void setUser_desc(String user_desc) {
        this.user_desc = user_desc;
    }

    public String getUser_manage_group_code() {
        return user_manage_group_code;
    }

    public void setUser_manage_group_code(String user_manage_group_code) {
        this.user_manage_group_code = user_manage_group_code;
    }

    public String getUser_select_group_code() {
        return user_select_group_code;
    }

    public void setUser_select_group_code(String user_select_group_code) {
        this.user_select_group_code = user_select_group_code;
    }

    public String getUser_stock_group_code() {
        return user_stock_group_code;
    }

    public void setUser_stock_group_code(String user_stock_group_code) {
        this.user_stock_group_code = user_stock_group_code;
    }

    public String getUser_sale_group_code() {
        return user_sale_group_code;
    }

    public void setUser_sale_group_code(String user_sale_group_code) {
        this.user_sale_group_code = user_sale_group_code;
    }
}
