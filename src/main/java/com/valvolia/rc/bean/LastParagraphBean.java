/*
 * Models one report row for an item and color: @SerializedName ties each field to a JSON key such
 * as item_id, color_desc or v1 to v11, so Gson fills and writes the fields under those names. The
 * getters hand the text back unchanged, except getSalePrice, which swaps a value flagged by
 * Utils.isNull for an empty string. All values, prices included, are kept as Strings.
 */
package com.valvolia.rc.bean;

import com.google.gson.annotations.SerializedName;
import com.valvolia.rc.utils.Utils;

/**
 * <p>描述: 小区需求报表最后一段  也是其它</p>
 */

public class LastParagraphBean extends BaseBean {

    /**
     * item_id : 1300
     * color_id : M
     * v4 : 1.0000
     * color_desc : M-大码
     * v11 :
     * v2 : 0.0000
     * v5 : 1.0000
     * v1 : 0.0000
     * ic_name : 其它尺码
     * v3 : 0.0000
     * v6 : 0.0000
     * sale_price : 20000.00
     * v9 : 0.0000
     * v8 : 0.0000
     * v7 :
     * v10 : 0.0000
     */

    @SerializedName("item_id")
    private String itemId;
    @SerializedName("color_id")
    private String colorId;
    /**
     * v1 to v11 are independent numeric-looking strings; in the sample most read "0.0000" or
     * "1.0000" while v7 and v11 are empty, so readers must expect empty text as well as numbers.
     */
    @SerializedName("v4")
    private String v4;
    @SerializedName("color_desc")
    private String colorDesc;
    @SerializedName("v11")
    private String v11;
    @SerializedName("v2")
    private String v2;
    @SerializedName("v5")
    private String v5;
    @SerializedName("v1")
    private String v1;
    @SerializedName("ic_name")
    private String icName;
    @SerializedName("v3")
    private String v3;
    @SerializedName("v6")
    private String v6;
    @SerializedName("v9")
    private String v9;
    @SerializedName("v8")
    private String v8;
    @SerializedName("v7")
    private String v7;
    @SerializedName("v10")
    private String v10;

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

    public String getColorDesc() {
        return colorDesc;
    }

    public void setColorDesc(String colorDesc) {
        this.colorDesc = colorDesc;
    }

    public String getV1() {
        return v1;
    }

    public void setV1(String v1) {
        this.v1 = v1;
    }

    public String getV5() {
        return v5;
    }

    public void setV5(String v5) {
        this.v5 = v5;
    }

    public String getV9() {
        return v9;
    }

    public void setV9(String v9) {
        this.v9 = v9;
    }

    public String getV2() {
        return v2;
    }

    public void setV2(String v2) {
        this.v2 = v2;
    }

    public String getV6() {
        return v6;
    }

    public void setV6(String v6) {
        this.v6 = v6;
    }

    public String getV10() {
        return v10;
    }

    public void setV10(String v10) {
        this.v10 = v10;
    }

    public String getV4() {
        return v4;
    }

    public void setV4(String v4) {
        this.v4 = v4;
    }

    public String getV8() {
        return v8;
    }

    public void setV8(String v8) {
        this.v8 = v8;
    }

    public String getV11() {
        return v11;
    }

    public void setV11(String v11) {
        this.v11 = v11;
    }

    public String getV3() {
        return v3;
    }

    public void setV3(String v3) {
        this.v3 = v3;
    }

    public String getV7() {
        return v7;
    }

    public void setV7(String v7) {
        this.v7 = v7;
    }

    public String getItemFile() {
        return itemFile;
    }

    public void setItemFile(String itemFile) {
        this.itemFile = itemFile;
    }

    /**
     * Declared after its accessors; member order has no effect on behaviour, and the annotation,
     * not the Java name, decides the JSON key item_file.
     */
    @SerializedName("item_file")
    private String  itemFile;

    @SerializedName("sale_price")
    private String salePrice;

    /**
     * With the sample value "20000.00" this returns that text unchanged; when
     * Utils.isNull(salePrice) is true it returns "" instead. Only this getter filters its value,
     * and every other getter in the class returns its field as stored.
     */
    public String getSalePrice() {
        return Utils.isNull(salePrice)?"":salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }
}
