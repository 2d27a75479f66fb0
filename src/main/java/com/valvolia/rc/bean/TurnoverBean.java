/*
 * Stores a shop code, a shop name and three String values, v1, v2 and v3. Each of the three value
 * getters passes its field through Utils.isNull and returns an empty string whenever that reports
 * true. The two shop getters return their fields unchanged and may give null.
 */
package com.valvolia.rc.bean;

import com.valvolia.rc.utils.Utils;

public class TurnoverBean extends BaseBean{
    /*"shop_code":"门店编号",
            "shop_name":"门店名称",
            "v1":"无展开数据（人|人效）",
            "v2":"展开4周数据（人|人效）",
            "v3":"展开8周数据（人|人效）"*/

    private String shop_code;		//shop_code	店编号
    private String shop_name;		//shop_name	门店名称
    private String v1;		//v1	没展开的数据 销售流失率|营业额流失率
    private String v2;		//v2	展开4周数据 销售流失率|营业额流失率
    private String v3;		//v3	展开8周数据 销售流失率|营业额流失率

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

    /**
     * Only the returned value is replaced, not the field, so after setV2(x) the field still holds
     * x.
     */
    public String getV2() {
        return Utils.isNull(v2)?"":v2;
    }

    public void setV2(String v2) {
        this.v2 = v2;
    }

    public String getV1() {
        return Utils.isNull(v1)?"":v1;
    }

    public void setV1(String v1) {
        this.v1 = v1;
    }

    public String getV3() {
        return Utils.isNull(v3)?"":v3;
    }

    public void setV3(String v3) {
        this.v3 = v3;
    }
}
