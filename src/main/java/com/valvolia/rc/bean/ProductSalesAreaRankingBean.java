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

    public void setSale_disc(String sale_disc) {
        this.sale_disc = sale_disc;
    }

    public String getSale_qtys() {
        return sale_qtys;
    }

    public void setSale_qtys(String sale_qtys) {
        this.sale_qtys = sale_qtys;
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

    public String getStock_qtys() {
        return stock_qtys;
    }

    public void setStock_qtys(String stock_qtys) {
        this.stock_qtys = stock_qtys;
    }
}
