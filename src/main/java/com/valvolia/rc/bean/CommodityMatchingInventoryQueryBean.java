/*
 * Holds one row of shop details and a stock quantity; @SerializedName binds each field to a
 * snake_case JSON key for Gson, whatever the Java field is called.
 */
package com.valvolia.rc.bean;

import com.google.gson.annotations.SerializedName;
import com.valvolia.rc.utils.Utils;

public class CommodityMatchingInventoryQueryBean extends BaseBean {

    @SerializedName("shop_code")
    private String shopCode;
    @SerializedName("shop_name")
    private String shopName;
    @SerializedName("tel_no")
    private String telNo;
    @SerializedName("addr")
    private String addr;
    @SerializedName("stock_qtys")
    private String stockQtys;

    /**
     * Returns "" whenever Utils.isNull flags the stored value, so callers get no null here;
     * getShopName and getStockQtys follow the same rule.
     */
    public String getShopCode() {
        return Utils.isNull(shopCode) ? "" : shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopName() {
        return Utils.isNull(shopName) ? "" : shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Has no such fallback, and neither does getAddr, so both can return null.
     */
    public String getTelNo() {
        return telNo;
    }

    public void setTelNo(String telNo) {
        this.telNo = telNo;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getStockQtys() {
        return Utils.isNull(stockQtys) ? "" : stockQtys;
    }

    public void setStockQtys(String stockQtys) {
        this.stockQtys = stockQtys;
    }
}
