/*
 * Holds one shop's row of an item contribution report: sales amount, quantity, stock, discount and
 * a contribution rate, all as Strings. It also carries a display flag and an optional
 * ShowDisplayBean attached to the row. Because the class implements Serializable, every
 * non-transient field must be serializable when an instance is written.
 */
package com.valvolia.rc.bean;

import java.io.Serializable;

public class ItemRateOfContributionBean implements Serializable {


    private String shop_code;
    private String shop_name;
    private String sale_amt;
    private String sale_qtys;
    private String stock_qtys;
    private String sale_disc;
    private String rate_gongxian;
    /**
     * Defaults to false and is not tied to bean; toggling it neither creates nor clears the
     * ShowDisplayBean.
     */
    private boolean isShowDisplay;

    /**
     * Java serialization of this row throws NotSerializableException unless this field is null or
     * holds a Serializable object.
     */
    private ShowDisplayBean bean;

    public ShowDisplayBean getBean() {
        return bean;
    }

    public void setBean(ShowDisplayBean bean) {
        this.bean = bean;
    }

    public boolean isShowDisplay() {
        return isShowDisplay;
    }

    public void setShowDisplay(boolean showDisplay) {
        isShowDisplay = showDisplay;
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

    public String getStock_qtys() {
        return stock_qtys;
    }

    public void setStock_qtys(String stock_qtys) {
        this.stock_qtys = stock_qtys;
    }

    public String getSale_disc() {
        return sale_disc;
    }

    public void setSale_disc(String sale_disc) {
        this.sale_disc = sale_disc;
    }

    public String getRate_gongxian() {
        return rate_gongxian;
    }

    public void setRate_gongxian(String rate_gongxian) {
        this.rate_gongxian = rate_gongxian;
    }
}
