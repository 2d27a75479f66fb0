/*
 * Holds per-shop stock and sales figures together with shop contact details. It uses Gson's
 * SerializedName so the phone number can be read from either of two JSON keys. Only getShop_telno
 * adds logic.
 */
package com.valvolia.rc.bean;

import com.google.gson.annotations.SerializedName;
import com.valvolia.rc.utils.Utils;

public class InventoryDetailsBean extends BaseBean {


    private String shop_code;
    private String stock_qtys;
    private String shop_name;

    /**
     * With Gson, deserialization reads this field from either "shop_telno" or "tel_no", and
     * serialization always writes "shop_telno".
     */
    @SerializedName(value = "shop_telno", alternate = {"tel_no"})
    private String shop_telno;
    private String shop_addr;
    private String sale_qtys;

    public String getShop_code() {
        return shop_code;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }

    public String getStock_qtys() {
        return stock_qtys;
    }

    public void setStock_qtys(String stock_qtys) {
        this.stock_qtys = stock_qtys;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_telno() {
        // Returns "" whenever Utils.isNull reports the value as null, so the result can be shown
        // or concatenated without a null check.
        if (Utils.isNull(shop_telno)) {
            return "";
        } else {
            return shop_telno;
        }
    }

    public void setShop_telno(String shop_telno) {
        this.shop_telno = shop_telno;
    }

    public String getShop_addr() {
        return shop_addr;
    }

    public void setShop_addr(String shop_addr) {
        this.shop_addr = shop_addr;
    }

    public String getSale_qtys() {
        return sale_qtys;
    }

    public void setSale_qtys(String sale_qtys) {
        this.sale_qtys = sale_qtys;
    }
}
