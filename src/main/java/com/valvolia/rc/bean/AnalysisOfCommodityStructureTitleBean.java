/*
 * Holds the header figures for a commodity-structure view: SKU and quantity bounds, a model
 * number, an area and a level, all as strings. Unlike most beans here, it does not extend
 * BaseBean. Only getModel_no and getShop_level return an empty string for a value flagged by
 * Utils.isNull; the other getters can return null.
 */
package com.valvolia.rc.bean;

import com.valvolia.rc.utils.Utils;

public class AnalysisOfCommodityStructureTitleBean  {
    /**
     * The max and min values are stored as given, and nothing checks that a max is not below its
     * min.
     */
    private String max_sku;//9899
    private String min_sku;//3253
    private String max_qtys;//48698
    private String min_qtys;//72
    private String model_no;//13993140
    private String shop_area;//7485
    private String shop_level;//区域等级 A

    public String getMax_sku() {
        return max_sku;
    }

    public void setMax_sku(String max_sku) {
        this.max_sku = max_sku;
    }

    public String getMin_sku() {
        return min_sku;
    }

    public void setMin_sku(String min_sku) {
        this.min_sku = min_sku;
    }

    public String getMax_qtys() {
        return max_qtys;
    }

    public void setMax_qtys(String max_qtys) {
        this.max_qtys = max_qtys;
    }

    public String getMin_qtys() {
        return min_qtys;
    }

    public void setMin_qtys(String min_qtys) {
        this.min_qtys = min_qtys;
    }

    public String getModel_no() {
        return Utils.isNull(model_no)?"":model_no;
    }

    public void setModel_no(String model_no) {
        this.model_no = model_no;
    }

    public String getShop_area() {
        return shop_area;
    }

    public void setShop_area(String shop_area) {
        this.shop_area = shop_area;
    }

    public String getShop_level() {
        return Utils.isNull(shop_level)?"":shop_level;
    }

    public void setShop_level(String shop_level) {
        this.shop_level = shop_level;
    }
}
