/*
 * Read-only row for one shop holding shop_code, shop_name, sale_qtys, stock_qtys and sale_disc,
 * all Strings; a numeric sort must parse them first, because String order puts "10" before "9".
 */
package com.valvolia.rc.bean;

public class ProductSalesAreaRankingBean extends BaseBean {
    private String sale_disc;
    private String sale_qtys;
    private String shop_code;
    private String shop_name;
    private String stock_qtys;

    public String getSale_disc() {
        return sale_disc;
    }

    public String getSale_qtys() {
        return sale_qtys;
    }

    public String getShop_code() {
        return shop_code;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getStock_qtys() {
        return stock_qtys;
    }
}
