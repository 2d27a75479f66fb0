/*
 * Represents one shop in an area KPI ranking, with its code, name, model number, opening date and
 * two compare values. Getters and setters store and return values unchanged, and no ranking or
 * comparison is computed here.
 */
package com.valvolia.rc.bean;

/**
 * 区域KPI排名
 */
public class AreaKpiRankedBean extends BaseBean {
    private String shop_code;
    /**
     * shop_area is an int here and defaults to 0 when unset, whereas
     * AnalysisOfCommodityStructureTitleBean keeps a field of the same name as a string.
     */
    private int shop_area;
    private String shop_name;
    private String model_no;
    /**
     * open_date is a plain string, so any date parsing or ordering happens outside this class.
     */
    private String open_date;
    private String compareItem;
    private String compareItem1;

    public String getShop_code() {
        return shop_code;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }

    public int getShop_area() {
        return shop_area;
    }

    public void setShop_area(int shop_area) {
        this.shop_area = shop_area;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getModel_no() {
        return model_no;
    }

    public void setModel_no(String model_no) {
        this.model_no = model_no;
    }

    public String getOpen_date() {
        return open_date;
    }

    public void setOpen_date(String open_date) {
        this.open_date = open_date;
    }

    public String getCompareItem() {
        return compareItem;
    }

    public void setCompareItem(String compareItem) {
        this.compareItem = compareItem;
    }

    public String getCompareItem1() {
        return compareItem1;
    }

    public void setCompareItem1(String compareItem1) {
        this.compareItem1 = compareItem1;
    }
}
