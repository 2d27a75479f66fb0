/*
 * Describes one shop in an abnormal-shop listing: sales, target and ticket counts as ints, an
 * achievement rate as a double, and a list of labels. Each field is set and read directly, and no
 * derived values exist. Rates are therefore whatever the setter receives; they are not computed
 * from sale_amt and plan_amt.
 */
package com.valvolia.rc.bean;

import java.util.List;

/**
 * 异常门店
 */
public class AbnormalShopTwoBean extends BaseBean {
    /**
     * This rate is a double, while not_achieve_rate below is an int and holds only whole numbers.
     */
    private double achieve_rate;
    private String shops;
    private String s;//状态
    private String n;//门店名称
    /**
     * The amounts and counts are int primitives that default to 0 when never set, so a real 0
     * cannot be told apart from a missing value.
     */
    private int sale_amt;//实际金额
    private int plan_amt;//任务金额
    private int no_ticket;//无票数
    private int no_new_vip;//无新增会员数,
    private int not_achieve_rate;//未达成率
    private int total_order;//总小票数
    private List<String> t;//标签

    public String getShops() {
        return shops;
    }

    public void setShops(String shops) {
        this.shops = shops;
    }

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }

    public String getN() {
        return n;
    }

    public void setN(String n) {
        this.n = n;
    }

    public int getNot_achieve_rate() {
        return not_achieve_rate;
    }

    public void setNot_achieve_rate(int not_achieve_rate) {
        this.not_achieve_rate = not_achieve_rate;
    }

    public int getNo_ticket() {
        return no_ticket;
    }

    public void setNo_ticket(int no_ticket) {
        this.no_ticket = no_ticket;
    }

    public int getNo_new_vip() {
        return no_new_vip;
    }

    public void setNo_new_vip(int no_new_vip) {
        this.no_new_vip = no_new_vip;
    }

    public int getSale_amt() {
        return sale_amt;
    }

    public void setSale_amt(int sale_amt) {
        this.sale_amt = sale_amt;
    }

    public int getPlan_amt() {
        return plan_amt;
    }

    public void setPlan_amt(int plan_amt) {
        this.plan_amt = plan_amt;
    }

    public double getAchieve_rate() {
        return achieve_rate;
    }

    public void setAchieve_rate(double achieve_rate) {
        this.achieve_rate = achieve_rate;
    }

    public int getTotal_order() {
        return total_order;
    }

    public void setTotal_order(int total_order) {
        this.total_order = total_order;
    }

    /**
     * Returns the stored list reference itself, so changes made through it alter this bean's list;
     * the reference is null until setT is called.
     */
    public List<String> getT() {
        return t;
    }

    public void setT(List<String> t) {
        this.t = t;
    }
}
