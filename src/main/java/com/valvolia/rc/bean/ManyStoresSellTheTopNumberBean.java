/*
 * Carries one JSON record of item and color figures, deserialized by Gson. Each @SerializedName
 * binds a snake_case key to a camelCase field. The nested sale_info object becomes a SaleInfoDTO.
 * All bound values stay Strings, and the getters and setters read and write those fields without
 * conversion or defaults. The one unannotated boolean holds state set through its own setter
 * rather than parsed data in the usual case.
 */
package com.valvolia.rc.bean;

import com.google.gson.annotations.SerializedName;

public class ManyStoresSellTheTopNumberBean extends BaseBean {

    /**
     * Every bound value, including counts, amounts and rates, is kept as the raw String from the
     * JSON. Callers parse numbers themselves and get null when the key is absent or null.
     */
    @SerializedName("ic_name")
    private String icName;
    @SerializedName("item_id")
    private String itemId;
    @SerializedName("color_id")
    private String colorId;
    @SerializedName("sale_amt")
    private String saleAmt;
    @SerializedName("sale_qtys")
    private String saleQtys;
    @SerializedName("stock_qtys")
    private String stockQtys;
    @SerializedName("sale_disc")
    private String saleDisc;
    @SerializedName("sale_stock_disc")
    private String saleStockDisc;
    @SerializedName("sale_price")
    private String salePrice;
    @SerializedName("color_desc")
    private String colorDesc;
    /**
     * Gson builds a SaleInfoDTO from the sale_info object; it stays null when that key is missing
     * or null, so callers of getSaleInfo() must check before reading its fields.
     */
    @SerializedName("sale_info")
    private SaleInfoDTO saleInfo;
    /**
     * The field name uId yields the accessor names getUId and setUId. Gson reads and writes the
     * field directly under the key u_id, so the accessor names have no effect on parsing.
     */
    @SerializedName("u_id")
    private String uId;
    @SerializedName("rate_gongxian")
    private String rateGongxian;
    @SerializedName("rate_gongxian_total")
    private String rateGongxianTotal;
    /**
     * sale_amt_new and avg_amt_new bind to fields separate from saleAmt and avgAmt. Nothing here
     * relates the pairs, so each holds exactly what the source sent.
     */
    @SerializedName("sale_amt_new")
    private String saleAmtNew;
    @SerializedName("count_shop")
    private String countShop;
    @SerializedName("avg_amt")
    private String avgAmt;
    @SerializedName("avg_amt_new")
    private String avgAmtNew;
    @SerializedName("item_file")
    private String itemFile;

    /**
     * Not annotated, so under Gson's default naming it binds only to a key spelled
     * isShowSoldOutRate. Without that key it keeps its default false until setShowSoldOutRate is
     * called.
     */
    private boolean isShowSoldOutRate;

    /**
     * The isX/setX accessor pair names the bean property showSoldOutRate, while the field keeps
     * its is prefix.
     */
    public boolean isShowSoldOutRate() {
        return isShowSoldOutRate;
    }

    public void setShowSoldOutRate(boolean showSoldOutRate) {
        isShowSoldOutRate = showSoldOutRate;
    }

    public String getIcName() {
        return icName;
    }

    public void setIcName(String icName) {
        this.icName = icName;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public String getSaleAmt() {
        return saleAmt;
    }

    public void setSaleAmt(String saleAmt) {
        this.saleAmt = saleAmt;
    }

    public String getSaleQtys() {
        return saleQtys;
    }

    public void setSaleQtys(String saleQtys) {
        this.saleQtys = saleQtys;
    }

    public String getStockQtys() {
        return stockQtys;
    }

    public void setStockQtys(String stockQtys) {
        this.stockQtys = stockQtys;
    }

    public String getSaleDisc() {
        return saleDisc;
    }

    public void setSaleDisc(String saleDisc) {
        this.saleDisc = saleDisc;
    }

    public String getSaleStockDisc() {
        return saleStockDisc;
    }

    public void setSaleStockDisc(String saleStockDisc) {
        this.saleStockDisc = saleStockDisc;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getColorDesc() {
        return colorDesc;
    }

    public void setColorDesc(String colorDesc) {
        this.colorDesc = colorDesc;
    }

    public SaleInfoDTO getSaleInfo() {
        return saleInfo;
    }

    public void setSaleInfo(SaleInfoDTO saleInfo) {
        this.saleInfo = saleInfo;
    }

    public String getUId() {
        return uId;
    }

    public void setUId(String uId) {
        this.uId = uId;
    }

    public String getRateGongxian() {
        return rateGongxian;
    }

    public void setRateGongxian(String rateGongxian) {
        this.rateGongxian = rateGongxian;
    }

    public String getRateGongxianTotal() {
        return rateGongxianTotal;
    }

    public void setRateGongxianTotal(String rateGongxianTotal) {
        this.rateGongxianTotal = rateGongxianTotal;
    }

    public String getSaleAmtNew() {
        return saleAmtNew;
    }

    public void setSaleAmtNew(String saleAmtNew) {
        this.saleAmtNew = saleAmtNew;
    }

    public String getCountShop() {
        return countShop;
    }

    public void setCountShop(String countShop) {
        this.countShop = countShop;
    }

    public String getAvgAmt() {
        return avgAmt;
    }

    public void setAvgAmt(String avgAmt) {
        this.avgAmt = avgAmt;
    }

    public String getAvgAmtNew() {
        return avgAmtNew;
    }

    public void setAvgAmtNew(String avgAmtNew) {
        this.avgAmtNew = avgAmtNew;
    }

    public String getItemFile() {
        return itemFile;
    }

    public void setItemFile(String itemFile) {
        this.itemFile = itemFile;
    }


    /**
     * Static nested class, so Gson can create it without an enclosing
     * ManyStoresSellTheTopNumberBean instance; a non-static inner class would need one.
     */
    public static class SaleInfoDTO {

        /**
         * Start and end dates stay as Strings in whatever format the JSON uses; no parsing or
         * ordering check happens here.
         */
        @SerializedName("s_date")
        private String sDate;
        @SerializedName("e_date")
        private String eDate;
        /**
         * This sale_qtys is a key inside the sale_info object and is separate from the outer
         * bean's saleQtys. The two may differ, and neither is derived from the other.
         */
        @SerializedName("sale_qtys")
        private String saleQtys;
        @SerializedName("sale_days")
        private String saleDays;
        @SerializedName("sale_weeks")
        private String saleWeeks;
        @SerializedName("sale_rate")
        private String saleRate;

        public String getSaleRate() {
            return saleRate;
        }

        public void setSaleRate(String saleRate) {
            this.saleRate = saleRate;
        }

        public String getSDate() {
            return sDate;
        }

        public void setSDate(String sDate) {
            this.sDate = sDate;
        }

        public String getEDate() {
            return eDate;
        }

        public void setEDate(String eDate) {
            this.eDate = eDate;
        }

        public String getSaleQtys() {
            return saleQtys;
        }

        public void setSaleQtys(String saleQtys) {
            this.saleQtys = saleQtys;
        }

        public String getSaleDays() {
            return saleDays;
        }

        public void setSaleDays(String saleDays) {
            this.saleDays = saleDays;
        }

        public String getSaleWeeks() {
            return saleWeeks;
        }

        public void setSaleWeeks(String saleWeeks) {
            this.saleWeeks = saleWeeks;
        }
    }
}
