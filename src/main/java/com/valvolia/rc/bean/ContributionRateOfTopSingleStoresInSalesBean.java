/*
 * Maps one row of a store ranking onto Java fields. Each @SerializedName fixes the JSON key that
 * Gson reads and writes, so renaming a field such as shopCode leaves the key "shop_code"
 * unchanged. The value strings v1, v2 and v3 each pair with an Integer sort field, while v4 has
 * none.
 */
package com.valvolia.rc.bean;

import com.google.gson.annotations.SerializedName;

public class ContributionRateOfTopSingleStoresInSalesBean extends BaseBean {
    @SerializedName("v1")
    private String v1;
    /**
     * The sort fields are Integer rather than int, so a missing key leaves null instead of 0.
     * Unboxing that null for arithmetic or an int comparison throws NullPointerException.
     */
    @SerializedName("v1_sort")
    private Integer v1Sort;
    @SerializedName("v4")
    private String v4;
    @SerializedName("shop_code")
    private String shopCode;
    @SerializedName("shop_name")
    private String shopName;
    @SerializedName("v2")
    private String v2;
    @SerializedName("v2_sort")
    private Integer v2Sort;
    @SerializedName("v3")
    private String v3;
    @SerializedName("v3_sort")
    private Integer v3Sort;


    public String getV1() {
        return v1;
    }

    public void setV1(String v1) {
        this.v1 = v1;
    }

    public Integer getV1Sort() {
        return v1Sort;
    }

    public void setV1Sort(Integer v1Sort) {
        this.v1Sort = v1Sort;
    }

    public String getV4() {
        return v4;
    }

    public void setV4(String v4) {
        this.v4 = v4;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getV2() {
        return v2;
    }

    public void setV2(String v2) {
        this.v2 = v2;
    }

    public Integer getV2Sort() {
        return v2Sort;
    }

    public void setV2Sort(Integer v2Sort) {
        this.v2Sort = v2Sort;
    }

    public String getV3() {
        return v3;
    }

    public void setV3(String v3) {
        this.v3 = v3;
    }

    public Integer getV3Sort() {
        return v3Sort;
    }

    public void setV3Sort(Integer v3Sort) {
        this.v3Sort = v3Sort;
    }
}
