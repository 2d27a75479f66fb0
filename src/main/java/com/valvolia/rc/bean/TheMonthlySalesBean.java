/*
 * Holds one row of monthly sales, identified by code and name. The row carries last month's sales,
 * this month's running total, the same period's total last year, and two rates. Several getters
 * swap a value flagged by Utils.isNull for a display default, while sale_amt, rate, code and name
 * come back raw.
 */
package com.valvolia.rc.bean;

import com.valvolia.rc.utils.Utils;

public class TheMonthlySalesBean extends BaseBean {
    private String code;
    private String sale_amt_last;//上月销售
    private String sale_amt_this;//当月累计
    private String sale_amt;
     private String name;
    private String rate;
    private String d_rate_last;//增长率
    private String sale_amt_last_this;//同期累计
    private String d_rate;//完成率

    public String getSale_amt_last_this() {
        return Utils.isNull(sale_amt_last_this) ? "0" : sale_amt_last_this;
    }

    public void setSale_amt_last_this(String sale_amt_last_this) {
        this.sale_amt_last_this = sale_amt_last_this;
    }

    /**
     * A flagged rate comes back as "0%", ready to display, and getD_rate_last does the same.
     */
    public String getD_rate() {
        return Utils.isNull(d_rate) ? "0%" : d_rate;
    }

    public void setD_rate(String d_rate) {
        this.d_rate = d_rate;
    }

    public String getD_rate_last() {
        return Utils.isNull(d_rate_last) ? "0%" : d_rate_last;
    }

    public void setD_rate_last(String d_rate_last) {
        this.d_rate_last = d_rate_last;
    }

    public String getSale_amt() {
        return sale_amt;
    }

    public void setSale_amt(String sale_amt) {
        this.sale_amt = sale_amt;
    }

    /**
     * The default here is "", not "0" as in getSale_amt_last_this. Callers can therefore tell an
     * empty cell from a zero total.
     */
    public String getSale_amt_this() {
        return Utils.isNull(sale_amt_this) ? "" : sale_amt_this;
    }

    public void setSale_amt_this(String sale_amt_this) {
        this.sale_amt_this = sale_amt_this;
    }

    public String getSale_amt_last() {
        return Utils.isNull(sale_amt_last) ? "" : sale_amt_last;
    }

    public void setSale_amt_last(String sale_amt_last) {
        this.sale_amt_last = sale_amt_last;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
