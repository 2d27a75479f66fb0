/*
 * Holds one row of per-staff sales figures together with the staff member's user, shop and role
 * details. Each value is a plain string field with a getter and a setter. Nothing is parsed or
 * validated here, so counts and amounts stay as text until a caller converts them. Four getters
 * (user name, picture, shop code and shop name) return an empty string when Utils.isNull flags the
 * field, so display code gets text instead of null; every other getter returns the stored value as
 * is, null included.
 */
package com.valvolia.rc.bean;

import com.valvolia.rc.utils.Utils;

public class AListOfItemsBean extends BaseBean{


    /**
     order_num	订单数（成立订单）
     item_num	有货品数（成立订单里）
     sale_amt	销售金额
     */
    private String order_num;
    /**
     * Like order_num and sale_amt, this count is kept as text, so converting it to a number, and
     * any failure on null or non-numeric content, happens in the caller rather than here.
     */
    private String item_num;
    private String sale_amt;
    private String staff_id;
    private String user_name;
    private String staff_name;
    private String staff_shop_code;
    private String staff_shop_name;
    private String user_id;
    private String user_pic;
    private String user_manage_type;
    private String shop_code;
    private String shop_name;
    /**
     * rol_type and rol_id are returned raw, unlike the shop fields, so a missing role reaches the
     * caller as null.
     */
    private String rol_type;
    private String rol_id;

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public String getItem_num() {
        return item_num;
    }

    public void setItem_num(String item_num) {
        this.item_num = item_num;
    }

    public String getSale_amt() {
        return sale_amt;
    }

    public void setSale_amt(String sale_amt) {
        this.sale_amt = sale_amt;
    }

    public String getStaff_id() {
        return staff_id;
    }

    public void setStaff_id(String staff_id) {
        this.staff_id = staff_id;
    }

    public String getUser_name() {
        // Example: when user_name was never set and Utils.isNull reports it, this returns ""
        // instead of null; a set value such as "abc" is returned unchanged.
        return Utils.isNull(user_name)?"":user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getStaff_name() {
        return staff_name;
    }

    public void setStaff_name(String staff_name) {
        this.staff_name = staff_name;
    }

    public String getStaff_shop_code() {
        return staff_shop_code;
    }

    public void setStaff_shop_code(String staff_shop_code) {
        this.staff_shop_code = staff_shop_code;
    }

    public String getStaff_shop_name() {
        return staff_shop_name;
    }

    public void setStaff_shop_name(String staff_shop_name) {
        this.staff_shop_name = staff_shop_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_pic() {
        return Utils.isNull(user_pic)?"":user_pic;
    }

    public void setUser_pic(String user_pic) {
        this.user_pic = user_pic;
    }

    public String getUser_manage_type() {
        return user_manage_type;
    }

    public void setUser_manage_type(String user_manage_type) {
        this.user_manage_type = user_manage_type;
    }

    public String getShop_code() {
        // Uses the same empty-string mapping as the name getters, while getStaff_shop_code above
        // has no such mapping and can still return null.
        return Utils.isNull(shop_code)?"":shop_code;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }

    public String getShop_name() {
        return Utils.isNull(shop_name)?"":shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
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
}
