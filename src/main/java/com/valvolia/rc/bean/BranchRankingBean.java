/*
 * Holds one shop row of a ranking: name, code, sold quantity and amount, all as strings with plain
 * getters and setters.
 */
package com.valvolia.rc.bean;

/**
 * 	门店排行bean
 */
public class BranchRankingBean extends BaseBean {

    private String shop_name;
    /**
     * Quantities and amounts are text, so ranking by them needs numeric parsing first. Compared as
     * strings, "900" sorts above "1200".
     */
    private String sale_qtys;
    private String sale_amt;
    private String shop_code;

    public String getShop_code() {
        return shop_code;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }

    public String getSale_qtys() {
        return sale_qtys;
    }

    public void setSale_qtys(String sale_qtys) {
        this.sale_qtys = sale_qtys;
    }

    public String getSale_amt() {
        return sale_amt;
    }

    public void setSale_amt(String sale_amt) {
        this.sale_amt = sale_amt;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }
}
