/*
 * Holds one row of a guide ranking chart as a BaseBean subclass. Most String fields pass through
 * their accessors untouched and read null when unset. The five values v1 to v5 and their
 * companions v1_r to v5_r go through Utils.isNull on every read: a flagged value becomes "0" for
 * the plain values and "0%" for the _r values, so the chart gets fallback text instead. The ranks
 * and the liked count are ints and read 0 when unset, and isShowOneNumber starts false.
 */
package com.valvolia.rc.bean;

import com.valvolia.rc.utils.Utils;

public class GuideChartListBean extends BaseBean {
    /**
     * last_rank and now_rank are primitives, so an unset rank reads 0 and cannot be told apart
     * from a rank actually set to 0.
     */
    private int last_rank;
    private int now_rank;
    /**
     * is_shared is a String, not a boolean; callers compare its text and see null when it was
     * never set.
     */
    private String is_shared;
    private String shop_code;
    private String shop_name;
    private String user_id;
    private int liked_count;
    private String sale_additional;
    private String staff_shop_name;
    private String staff_shop_code;
    private String staff_name;
    private String user_name;
    private String staff_id;
    /**
     * sale_amt, item_num and order_num are held as text, so any arithmetic needs the caller to
     * parse them, and an unset field reads null.
     */
    private String sale_amt;
    private String item_num;
    private String order_num;
    private String user_manage_type;
    private String sale_u_price;

    private String user_pic;
    private String rol_id;
    private String rol_type;
    /**
     * The _tq fields sit beside sale_u_price, order_num, sale_additional and sale_amt but get no
     * fallback on read, unlike v1 to v5, so they return null when unset.
     */
    private String sale_u_price_tq;
    private String order_num_tq;
    private String sale_additional_tq;
    private String sale_amt_tq;   //销售额


    private String v1;  //数量1
    private String v2;  //数量2
    private String v3;  //数量3
    private String v4;  //数量4
    private String v5;  //数量5
    /**
     * Counterparts of v1 to v5; their getters fall back to "0%" instead of "0".
     */
    private String v1_r;
    private String v2_r;
    private String v3_r;
    private String v4_r;
    private String v5_r;

    /**
     * Starts false; it changes only through setShowOneNumber and is read through isShowOneNumber,
     * the boolean getter form.
     */
    private boolean isShowOneNumber = false;

    /**
     * Example: if v1_r holds a value Utils.isNull flags, getV1_r returns "0%"; if it holds "12%",
     * that string comes back unchanged.
     */
    public String getV1_r() {
        return Utils.isNull(v1_r) ? "0%" : v1_r;
    }

    /**
     * Stores the argument as is; the "0%" fallback is applied only when reading, so the field
     * itself may still hold a flagged value.
     */
    public void setV1_r(String v1_r) {
        this.v1_r = v1_r;
    }

    public String getV2_r() {
        return Utils.isNull(v2_r) ? "0%" : v2_r;
    }

    public void setV2_r(String v2_r) {
        this.v2_r = v2_r;
    }

    public String getV3_r() {
        return Utils.isNull(v3_r) ? "0%" : v3_r;
    }

    public void setV3_r(String v3_r) {
        this.v3_r = v3_r;
    }

    public String getV4_r() {
        return Utils.isNull(v4_r) ? "0%" : v4_r;
    }

    public void setV4_r(String v4_r) {
        this.v4_r = v4_r;
    }

    public String getV5_r() {
        return Utils.isNull(v5_r) ? "0%" : v5_r;
    }

    public void setV5_r(String v5_r) {
        this.v5_r = v5_r;
    }

    /**
     * Same pattern with "0" as the fallback: a flagged v1 reads "0", and any other value is
     * returned unchanged, with no parsing or formatting.
     */
    public String getV1() {
        return Utils.isNull(v1) ? "0" : v1;
    }

    public void setV1(String v1) {
        this.v1 = v1;
    }

    public String getV2() {
        return Utils.isNull(v2) ? "0" : v2;
    }

    public void setV2(String v2) {
        this.v2 = v2;
    }

    public String getV3() {
        return Utils.isNull(v3) ? "0" : v3;
    }

    public void setV3(String v3) {
        this.v3 = v3;
    }

    public String getV4() {
        return Utils.isNull(v4) ? "0" : v4;
    }

    public void setV4(String v4) {
        this.v4 = v4;
    }

    public String getV5() {
        return Utils.isNull(v5) ? "0" : v5;
    }

    public void setV5(String v5) {
        this.v5 = v5;
    }

    public boolean isShowOneNumber() {
        return isShowOneNumber;
    }

    public void setShowOneNumber(boolean showOneNumber) {
        isShowOneNumber = showOneNumber;
    }

    /**
     * Returns the stored text directly, null included, with none of the fallback the v getters
     * apply.
     */
    public String getSale_amt_tq() {
        return sale_amt_tq;
    }

    public void setSale_amt_tq(String sale_amt_tq) {
        this.sale_amt_tq = sale_amt_tq;
    }

    public String getOrder_num_tq() {
        return order_num_tq;
    }

    public void setOrder_num_tq(String order_num_tq) {
        this.order_num_tq = order_num_tq;
    }

    public String getSale_additional_tq() {
        return sale_additional_tq;
    }

    public void setSale_additional_tq(String sale_additional_tq) {
        this.sale_additional_tq = sale_additional_tq;
    }

    public String getSale_u_price_tq() {
        return sale_u_price_tq;
    }

    public void setSale_u_price_tq(String sale_u_price_tq) {
        this.sale_u_price_tq = sale_u_price_tq;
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

    public String getSale_u_price() {
        return sale_u_price;
    }

    public void setSale_u_price(String sale_u_price) {
        this.sale_u_price = sale_u_price;
    }

    public String getUser_manage_type() {
        return user_manage_type;
    }

    public void setUser_manage_type(String user_manage_type) {
        this.user_manage_type = user_manage_type;
    }

    public String getUser_pic() {
        return user_pic;
    }

    public void setUser_pic(String user_pic) {
        this.user_pic = user_pic;
    }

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
        return user_name;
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

    public String getSale_additional() {
        return sale_additional;
    }

    public void setSale_additional(String sale_additional) {
        this.sale_additional = sale_additional;
    }


    /**
     * liked_count is an int, so readers receive 0 when it was never set rather than null.
     */
    public int getLiked_count() {
        return liked_count;
    }

    public void setLiked_count(int liked_count) {
        this.liked_count = liked_count;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getShop_code() {
        return shop_code;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getIs_shared() {
        return is_shared;
    }

    public void setIs_shared(String is_shared) {
        this.is_shared = is_shared;
    }

    /**
     * Returns the stored int with no range check; comparing it with getLast_rank is left to the
     * caller.
     */
    public int getNow_rank() {
        return now_rank;
    }

    public void setNow_rank(int now_rank) {
        this.now_rank = now_rank;
    }

    public int getLast_rank() {
        return last_rank;
    }

    public void setLast_rank(int last_rank) {
        this.last_rank = last_rank;
    }


}
