/*
 * Holds one row of seven String fields with plain getters and setters, matching the sample keys in
 * the comment above. No value is parsed or computed here.
 */
package com.valvolia.rc.bean;

public class UnsalableGoodsMonitoringTablePrintBean extends BaseBean{


    /**
     * shop_code : 888888
     * skc : WRR0019
     * stock_qtys : 83
     * stock_amt : 3877.7
     * total_stock_amt : 88856
     * rate : 4.36%
     * shop_name : 总计
     */

    private String shop_code;
    private String skc;
    private String stock_qtys;
    private String stock_amt;
    private String total_stock_amt;
    /**
     * rate is stored as given, not derived. In the sample, 3877.7 / 88856 is about 0.0436, which
     * matches 4.36%, but nothing here keeps rate consistent with stock_amt and total_stock_amt.
     * The value keeps its percent sign, so a caller must strip it before parsing.
     */
    private String rate;
    private String shop_name;

    public String getShop_code() {
        return shop_code;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }

    public String getSkc() {
        return skc;
    }

    public void setSkc(String skc) {
        this.skc = skc;
    }

    public String getStock_qtys() {
        return stock_qtys;
    }

    public void setStock_qtys(String stock_qtys) {
        this.stock_qtys = stock_qtys;
    }

    public String getStock_amt() {
        return stock_amt;
    }

    public void setStock_amt(String stock_amt) {
        this.stock_amt = stock_amt;
    }

    public String getTotal_stock_amt() {
        return total_stock_amt;
    }

    public void setTotal_stock_amt(String total_stock_amt) {
        this.total_stock_amt = total_stock_amt;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }
}
