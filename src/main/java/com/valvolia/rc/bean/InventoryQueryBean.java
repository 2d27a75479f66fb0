/*
 * Holds one row of an inventory summary as Strings with plain accessors. The row has identifiers,
 * an order value, a SKU count, stock quantity and amount, and matching rate values.
 */
package com.valvolia.rc.bean;

public class InventoryQueryBean extends BaseBean {


    private String ic_id;
    private String stock_sku;
    private String stock_amt;
    private String ic_order;
    private String ic_name;
    /**
     * Stored as given, not derived: setting stock_amt does not recompute this, so the two can
     * disagree if only one is updated.
     */
    private String stock_amt_rate;
    private String stock_qtys;
    private String stock_qtys_rate;

    public String getIc_id() {
        return ic_id;
    }

    public void setIc_id(String ic_id) {
        this.ic_id = ic_id;
    }

    public String getIc_name() {
        return ic_name;
    }

    public void setIc_name(String ic_name) {
        this.ic_name = ic_name;
    }

    public String getStock_sku() {
        return stock_sku;
    }

    public void setStock_sku(String stock_sku) {
        this.stock_sku = stock_sku;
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

    /**
     * If rows are sorted by this value, compare parsed numbers, because as Strings "10" sorts
     * before "9".
     */
    public String getIc_order() {
        return ic_order;
    }

    public void setIc_order(String ic_order) {
        this.ic_order = ic_order;
    }

    public String getStock_amt_rate() {
        return stock_amt_rate;
    }

    public void setStock_amt_rate(String stock_amt_rate) {
        this.stock_amt_rate = stock_amt_rate;
    }

    public String getStock_qtys_rate() {
        return stock_qtys_rate;
    }

    public void setStock_qtys_rate(String stock_qtys_rate) {
        this.stock_qtys_rate = stock_qtys_rate;
    }
}
