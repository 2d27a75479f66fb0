/*
 * Holds one set of sales totals as strings: total_d_rate, sale amount, sale quantity, plan amount
 * and total_rate. Getters return their fields unchanged, so unset values are null.
 */
package com.valvolia.rc.bean;

public class RealTimeSalesOneBean extends BaseBean {

    /**
     * Rates are kept as the text passed to the setters. Nothing here computes total_rate from
     * total_sale_amt and total_plan_amt, so they can disagree.
     */
    private String total_d_rate;
    private String total_sale_amt;
    private String total_sale_qtys;
    private String total_plan_amt;
    private String total_rate;

    public String getTotal_d_rate() {
        return total_d_rate;
    }

    public void setTotal_d_rate(String total_d_rate) {
        this.total_d_rate = total_d_rate;
    }

    public String getTotal_sale_amt() {
        return total_sale_amt;
    }

    public void setTotal_sale_amt(String total_sale_amt) {
        this.total_sale_amt = total_sale_amt;
    }

    public String getTotal_sale_qtys() {
        return total_sale_qtys;
    }

    public void setTotal_sale_qtys(String total_sale_qtys) {
        this.total_sale_qtys = total_sale_qtys;
    }

    public String getTotal_plan_amt() {
        return total_plan_amt;
    }

    public void setTotal_plan_amt(String total_plan_amt) {
        this.total_plan_amt = total_plan_amt;
    }

    public String getTotal_rate() {
        return total_rate;
    }

    public void setTotal_rate(String total_rate) {
        this.total_rate = total_rate;
    }
}
