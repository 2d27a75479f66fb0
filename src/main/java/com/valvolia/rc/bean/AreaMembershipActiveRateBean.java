/*
 * Row of membership activity figures: the identifiers code, name, shop_code and area_shop_code,
 * then the a, b, c and d groups, a show flag and two counts. Every field is a string except show.
 * Access differs by group: a1 to a6, code, name and shop_code can only be read here. b1 to b7, c1
 * to c3 and area_shop_code can be read and written, while d1 to d9, show, vip_distribute_count and
 * visit_num have only setters.
 */
package com.valvolia.rc.bean;

public class AreaMembershipActiveRateBean extends BaseBean {
    private String a1;
    private String a2;
    private String a3;
    private String a4;
    private String a5;
    private String a6;
    private String area_shop_code;
    private String b1;
    private String b2;
    private String b3;
    private String b4;
    private String b5;
    private String b6;
    private String b7;
    private String c1;
    private String c2;
    private String c3;
    private String code;
    private String d1;
    private String d2;
    private String d3;
    private String d4;
    private String d5;
    private String d6;
    private String d7;
    private String d8;
    private String d9;
    private String name;
    private String shop_code;
    /**
     * show defaults to false and is the only non-string field besides BaseBean's type.
     */
    private boolean show;
    private String vip_distribute_count;
    private String visit_num;

    /**
     * a1 to a6 have getters only, so their values arrive by reflection or deserialization, never
     * through this class's methods.
     */
    public String getA1() {
        return a1;
    }

    public String getA2() {
        return a2;
    }

    public String getA3() {
        return a3;
    }

    public String getA4() {
        return a4;
    }

    public String getA5() {
        return a5;
    }

    public String getA6() {
        return a6;
    }

    public String getArea_shop_code() {
        return area_shop_code;
    }

    /**
     * area_shop_code is the only identifier with a setter; code, name and shop_code can only be
     * read.
     */
    public void setArea_shop_code(String area_shop_code) {
        this.area_shop_code = area_shop_code;
    }

    /**
     * b1 to b7 and c1 to c3 each have a getter and a setter, so a row can be filled or patched
     * field by field in code.
     */
    public String getB1() {
        return b1;
    }

    public void setB1(String b1) {
        this.b1 = b1;
    }

    public String getB2() {
        return b2;
    }

    public void setB2(String b2) {
        this.b2 = b2;
    }

    public String getB3() {
        return b3;
    }

    public void setB3(String b3) {
        this.b3 = b3;
    }

    public String getB4() {
        return b4;
    }

    public void setB4(String b4) {
        this.b4 = b4;
    }

    public String getB5() {
        return b5;
    }

    public void setB5(String b5) {
        this.b5 = b5;
    }

    public String getB6() {
        return b6;
    }

    public void setB6(String b6) {
        this.b6 = b6;
    }

    public String getB7() {
        return b7;
    }

    public void setB7(String b7) {
        this.b7 = b7;
    }

    public String getC1() {
        return c1;
    }

    public void setC1(String c1) {
        this.c1 = c1;
    }

    public String getC2() {
        return c2;
    }

    public void setC2(String c2) {
        this.c2 = c2;
    }

    public String getC3() {
        return c3;
    }

    public void setC3(String c3) {
        this.c3 = c3;
    }

    public String getCode() {
        return code;
    }

    /**
     * The d values, show and the two counts are written through these setters and have no getters
     * in this class, so their values leave the object only through the fields themselves, e.g.
     * when it is serialized.
     */
    public void setD1(String d1) {
        this.d1 = d1;
    }

    public void setD2(String d2) {
        this.d2 = d2;
    }

    public void setD3(String d3) {
        this.d3 = d3;
    }

    public void setD4(String d4) {
        this.d4 = d4;
    }

    public void setD5(String d5) {
        this.d5 = d5;
    }

    public void setD6(String d6) {
        this.d6 = d6;
    }

    public void setD7(String d7) {
        this.d7 = d7;
    }

    public void setD8(String d8) {
        this.d8 = d8;
    }

    public void setD9(String d9) {
        this.d9 = d9;
    }

    public String getName() {
        return name;
    }

    public String getShop_code() {
        return shop_code;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setVip_distribute_count(String vip_distribute_count) {
        this.vip_distribute_count = vip_distribute_count;
    }

    public void setVisit_num(String visit_num) {
        this.visit_num = visit_num;
    }
}
