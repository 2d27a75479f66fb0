/*
 * Mutable case entry of shop_code, shop_name, sr_strategy and a PhotoInfo list, where every setter
 * stores its argument as given.
 */
package com.valvolia.rc.bean;

import java.util.ArrayList;

public class ReferToTheCaseBean extends BaseBean {
    private ArrayList<PhotoInfo> infos;
    private String shop_code;
    private String shop_name;
    private String sr_strategy;

    public ArrayList<PhotoInfo> getInfos() {
        return infos;
    }

    /**
     * Stores the given list itself, not a copy, so later changes by the caller show through
     * getInfos, and null is accepted.
     */
    public void setInfos(ArrayList<PhotoInfo> infos) {
        this.infos = infos;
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

    public String getSr_strategy() {
        return sr_strategy;
    }

    public void setSr_strategy(String sr_strategy) {
        this.sr_strategy = sr_strategy;
    }
}
