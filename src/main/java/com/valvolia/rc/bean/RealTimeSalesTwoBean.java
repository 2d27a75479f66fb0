/*
 * Mutable store row of the real-time sales list in which every field except khdm can be
 * overwritten through a setter; all values stay Strings and pass through unchanged.
 */
package com.valvolia.rc.bean;

/**
 * One store row of the real-time sales list, also kept as the last-refresh snapshot.
 */
public class RealTimeSalesTwoBean extends BaseBean {
    private String d_rate;
    /**
     * khdm has no setter, so once read it stays fixed for this instance while the other fields can
     * be updated in place.
     */
    private String khdm;
    private String khmc;
    private String no;
    private String plan_amt;
    private String rate;
    private String sale_amt;
    private String sale_qtys;

    public String getD_rate() {
        return d_rate;
    }

    /**
     * Setters change this instance in place, so any holder of the same object sees the new value;
     * a snapshot meant to stay fixed needs its own separate instance.
     */
    public void setD_rate(String d_rate) {
        this.d_rate = d_rate;
    }

    public String getKhdm() {
        return khdm;
    }

    public String getKhmc() {
        return khmc;
    }

    public void setKhmc(String khmc) {
        this.khmc = khmc;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getPlan_amt() {
        return plan_amt;
    }

    public void setPlan_amt(String plan_amt) {
        this.plan_amt = plan_amt;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getSale_amt() {
        return sale_amt;
    }

    public void setSale_amt(String sale_amt) {
        this.sale_amt = sale_amt;
    }

    public String getSale_qtys() {
        return sale_qtys;
    }

    public void setSale_qtys(String sale_qtys) {
        this.sale_qtys = sale_qtys;
    }
}
