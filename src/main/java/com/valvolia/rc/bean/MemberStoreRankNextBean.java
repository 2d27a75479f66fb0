/*
 * Holds one shop row with a code, a name, two counts and a rate, all kept as Strings.
 */
package com.valvolia.rc.bean;

import com.valvolia.rc.utils.Utils;

import java.io.Serializable;

public class MemberStoreRankNextBean implements Serializable {
    private String shop_code;
    private String shop_name; //门店
    private String count_vip;

    public String getShop_code() {
        return shop_code;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }

    /**
     * Every getter except getShop_code returns "" when Utils.isNull flags the value, so only the
     * shop code can reach callers as null.
     */
    public String getShop_name() {
        return Utils.isNull(shop_name)?"":shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getCount_vip() {
        return Utils.isNull(count_vip)?"":count_vip;
    }

    public void setCount_vip(String count_vip) {
        this.count_vip = count_vip;
    }

    public String getCount_vip_sale() {
        return Utils.isNull(count_vip_sale)?"":count_vip_sale;
    }

    public void setCount_vip_sale(String count_vip_sale) {
        this.count_vip_sale = count_vip_sale;
    }

    public String getRate() {
        return Utils.isNull(rate)?"":rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    /**
     * Declared after the accessors that use them. Java resolves fields anywhere in the class, so
     * placement does not matter.
     */
    private String count_vip_sale; //消费次数
    private String rate; //消费率
}
