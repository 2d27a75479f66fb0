/*
 * Mutable card model filled one field at a time through setters, mostly Strings grouped under the
 * prefixes d, m, w and o plus the shop fields; d3, m3, m4, w3 and is_favorite are primitive ints.
 */
package com.valvolia.rc.bean;

/**
 * The summary card of the store manager home list, built from ShopFragmentBaseBean.
 */
public class ShopFragmentOneBean extends BaseBean {
    private String branch_id;
    private String d1;
    private String d2;
    /**
     * d3 is an int while d1, d2 and d4 are Strings, so a caller filling it from text must convert
     * first, and an unset value reads as 0, not null.
     */
    private int d3;
    private String d4;
    private String d5;
    private String d6;
    private String d7;
    private String d10;
    private String d11;
    private String d12;
    private String d13;
    private String d14;
    /**
     * Starts at 0 when never set; as an int it cannot mark an unknown state the way a null String
     * can.
     */
    private int is_favorite;
    private String m1;
    private String m2;
    private int m3;
    /**
     * m4 matches the int returned by getM4 in ShopFragmentBaseBean.DataBean, so the value copies
     * across with no conversion.
     */
    private int m4;
    private String m5;
    private String m6;
    private String m7;
    private String m8;
    /**
     * m9 and m12 match the String fields of the same names in ShopFragmentBaseBean.DataBean and
     * TextBean.
     */
    private String m9;
    private String m10;
    private String m11;
    private String m12;
    private String m17;
    private String m18;
    /**
     * o1 to o3 match Strings of the same names in ShopFragmentBaseBean.DataBean, so they copy
     * across without conversion.
     */
    private String o1;
    private String o2;
    private String o3;
    /**
     * open_date is stored as given, and its setter does no date check.
     */
    private String open_date;
    private String shop_area;
    private String shop_code;
    private String shop_level;
    private String shop_name;
    private String w1;
    private String w2;
    /**
     * w3 is the only int in the w group; like d3, an unset value reads as 0.
     */
    private int w3;
    private String w4;
    private String w5;

    /**
     * Each setter below just stores its argument, null and empty included, and overwrites any
     * earlier value on the same instance, so call order matters only when one field is set twice.
     */
    public void setBranch_id(String branch_id) {
        this.branch_id = branch_id;
    }

    public String getD1() {
        return d1;
    }

    public void setD1(String d1) {
        this.d1 = d1;
    }

    public String getD2() {
        return d2;
    }

    public void setD2(String d2) {
        this.d2 = d2;
    }

    public int getD3() {
        return d3;
    }

    public void setD3(int d3) {
        this.d3 = d3;
    }

    public String getD4() {
        return d4;
    }

    public void setD4(String d4) {
        this.d4 = d4;
    }

    public void setD5(String d5) {
        this.d5 = d5;
    }

    public String getD6() {
        return d6;
    }

    public void setD6(String d6) {
        this.d6 = d6;
    }

    public String getD7() {
        return d7;
    }

    public void setD7(String d7) {
        this.d7 = d7;
    }

    public String getD10() {
        return d10;
    }

    public void setD10(String d10) {
        this.d10 = d10;
    }

    public String getD11() {
        return d11;
    }

    public void setD11(String d11) {
        this.d11 = d11;
    }

    public String getD12() {
        return d12;
    }

    public void setD12(String d12) {
        this.d12 = d12;
    }

    public String getD13() {
        return d13;
    }

    public void setD13(String d13) {
        this.d13 = d13;
    }

    public String getD14() {
        return d14;
    }

    public void setD14(String d14) {
        this.d14 = d14;
    }

    public void setIs_favorite(int is_favorite) {
        this.is_favorite = is_favorite;
    }

    public String getM1() {
        return m1;
    }

    public void setM1(String m1) {
        this.m1 = m1;
    }

    public String getM2() {
        return m2;
    }

    public void setM2(String m2) {
        this.m2 = m2;
    }

    public int getM3() {
        return m3;
    }

    /**
     * Takes an int, so a caller holding the value as text must parse it first; with
     * Integer.parseInt, text such as "12.5" throws NumberFormatException before this setter runs.
     */
    public void setM3(int m3) {
        this.m3 = m3;
    }

    public int getM4() {
        return m4;
    }

    public void setM4(int m4) {
        this.m4 = m4;
    }

    public String getM5() {
        return m5;
    }

    public void setM5(String m5) {
        this.m5 = m5;
    }

    public String getM6() {
        return m6;
    }

    public void setM6(String m6) {
        this.m6 = m6;
    }

    public String getM7() {
        return m7;
    }

    public void setM7(String m7) {
        this.m7 = m7;
    }

    public String getM8() {
        return m8;
    }

    public void setM8(String m8) {
        this.m8 = m8;
    }

    public void setM9(String m9) {
        this.m9 = m9;
    }

    public String getM10() {
        return m10;
    }

    public void setM10(String m10) {
        this.m10 = m10;
    }

    public String getM11() {
        return m11;
    }

    public void setM11(String m11) {
        this.m11 = m11;
    }

    public void setM12(String m12) {
        this.m12 = m12;
    }

    public String getM17() {
        return m17;
    }

    public void setM17(String m17) {
        this.m17 = m17;
    }

    public String getM18() {
        return m18;
    }

    public void setM18(String m18) {
        this.m18 = m18;
    }

    public String getO1() {
        return o1;
    }

    public void setO1(String o1) {
        this.o1 = o1;
    }

    public String getO2() {
        return o2;
    }

    public void setO2(String o2) {
        this.o2 = o2;
    }

    public String getO3() {
        return o3;
    }

    public void setO3(String o3) {
        this.o3 = o3;
    }

    public void setOpen_date(String open_date) {
        this.open_date = open_date;
    }

    public void setShop_area(String shop_area) {
        this.shop_area = shop_area;
    }

    public String getShop_code() {
        return shop_code;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }

    public void setShop_level(String shop_level) {
        this.shop_level = shop_level;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getW1() {
        return w1;
    }

    public void setW1(String w1) {
        this.w1 = w1;
    }

    public String getW2() {
        return w2;
    }

    public void setW2(String w2) {
        this.w2 = w2;
    }

    public int getW3() {
        return w3;
    }

    public void setW3(int w3) {
        this.w3 = w3;
    }

    public String getW4() {
        return w4;
    }

    public void setW4(String w4) {
        this.w4 = w4;
    }

    public String getW5() {
        return w5;
    }

    public void setW5(String w5) {
        this.w5 = w5;
    }
}
