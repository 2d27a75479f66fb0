/*
 * Read-only item row of itemId, colorId, colorDesc, itemFile, salePrice and values v1 to v4, all
 * Strings with no setters.
 */
package com.valvolia.rc.bean;

public class SalesFiveBeforeContributionDetailsBean extends BaseBean {
    private String colorDesc;
    private String colorId;
    private String itemFile;
    private String itemId;
    /**
     * salePrice is text, so a missing or non-numeric price reaches callers as null or as the raw
     * string rather than failing here.
     */
    private String salePrice;
    private String v1;
    private String v2;
    private String v3;
    private String v4;

    public String getColorDesc() {
        return colorDesc;
    }

    public String getColorId() {
        return colorId;
    }

    public String getItemFile() {
        return itemFile;
    }

    public String getItemId() {
        return itemId;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getV1() {
        return v1;
    }

    public String getV2() {
        return v2;
    }

    public String getV3() {
        return v3;
    }

    public String getV4() {
        return v4;
    }
}
