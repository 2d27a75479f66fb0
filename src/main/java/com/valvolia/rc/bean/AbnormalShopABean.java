/*
 * Holds one shop's row: shop_code, shop_name, a shops string and the values m1, m3, m6, m8 and m9,
 * where every value but m1 has an int ranking. There are no setters, so values reach the fields
 * only by reflection or deserialization.
 */
package com.valvolia.rc.bean;

public class AbnormalShopABean extends BaseBean {
    private String m1;
    /**
     * m3 is a double, unlike the string m values; unset, it and the rankings read 0.
     */
    private double m3;
    private int m3_ranking;
    private String m6;
    private int m6_ranking;
    private String m8;
    private int m8_ranking;
    private String m9;
    private int m9_ranking;
    private String shop_code;
    private String shop_name;
    private String shops;

    public String getM1() {
        return m1;
    }

    public double getM3() {
        return m3;
    }

    public int getM3_ranking() {
        return m3_ranking;
    }

    public String getM6() {
        return m6;
    }

    public int getM6_ranking() {
        return m6_ranking;
    }

    public String getM8() {
        return m8;
    }

    public int getM8_ranking() {
        return m8_ranking;
    }

    public String getM9() {
        return m9;
    }

    public int getM9_ranking() {
        return m9_ranking;
    }

    public String getShop_code() {
        return shop_code;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShops() {
        return shops;
    }
}
