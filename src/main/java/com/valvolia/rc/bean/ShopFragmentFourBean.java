/*
 * Holds four sale amounts as Strings through plain accessors.
 */
package com.valvolia.rc.bean;

/**
 * 商户详情第四个fragment data bean
 */

public class ShopFragmentFourBean extends BaseBean {

    /**
     * Each amount is stored exactly as given, with no parsing or rounding, and none is derived
     * from another; for example, total_inv_money is not computed from inv_money or week_inv_money.
     * A caller summing them must parse each one and handle null.
     */
    private String inv_money;   // 本月销售
    private String total_inv_money; // 累计销售
    private String day_sale;    // 今日实际销售
    private String week_inv_money;  // 本周累计

    public String getInv_money() {
        return inv_money;
    }

    public void setInv_money(String inv_money) {
        this.inv_money = inv_money;
    }

    public String getTotal_inv_money() {
        return total_inv_money;
    }

    public void setTotal_inv_money(String total_inv_money) {
        this.total_inv_money = total_inv_money;
    }

    public String getDay_sale() {
        return day_sale;
    }

    public void setDay_sale(String day_sale) {
        this.day_sale = day_sale;
    }

    public String getWeek_inv_money() {
        return week_inv_money;
    }

    public void setWeek_inv_money(String week_inv_money) {
        this.week_inv_money = week_inv_money;
    }
}
