/*
 * Mutable form of a briefing row, in which every field has a setter. The model can fill it from
 * the getters of StoreBriefingBaseBean.DataBean and TextBean and then add values those classes do
 * not carry. Fields that share a name with those classes also share the type, including the int
 * fields d3, is_confirm, is_favorite, m3 and w3, so each value copies from getter to setter with
 * no conversion. Strings start as null and ints as 0 until set.
 */
package com.valvolia.rc.bean;

/**
 * One store of the briefing list, built by the model from StoreBriefingBaseBean rows.
 */
public class StoreBriefingBean extends BaseBean {
    private String comment_count;
    private String d1;
    private String d2;
    /**
     * Held as an int, unlike the string fields d1 and d2; a value left unset reads as 0, the same
     * as a real 0.
     */
    private int d3;
    /**
     * d4, d6, d7 and d14 have no counterpart in StoreBriefingBaseBean, so they stay null unless
     * they are set from some other source after the copy.
     */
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
     * is_confirm and is_favorite are ints that start at 0 when never set; the setters accept any
     * int, so only the reading code decides which numbers mean what.
     */
    private int is_confirm;
    private int is_favorite;
    private String lower_rank;
    private String lower_rank_txt;
    private String m1;
    /**
     * m1_ranking and m7_ranking are kept as text, so sorting by them compares characters unless
     * they are parsed first: "10" sorts before "9" as text.
     */
    private String m1_ranking;
    private String m2;
    /**
     * m3 and w3 are ints, like d3, while their neighbours m1, m2, w1 and w2 are strings, so each
     * must be read with its matching type.
     */
    private int m3;
    /**
     * m5 to m8, d5, d10 to d13, w4 and w5 mirror the fields that StoreBriefingBaseBean.DataBean
     * inherits from TextBean.
     */
    private String m5;
    private String m6;
    private String m7;
    private String m7_ranking;
    private String m8;
    private String open_date;
    /**
     * ranking is also text and separate from m1_ranking and m7_ranking; each setter replaces its
     * value, so the last assignment wins.
     */
    private String ranking;
    private String sd_id;
    private String shop_area;
    /**
     * Nothing in this class checks shop_code or sd_id, so duplicate or null codes pass through to
     * whatever list holds these rows.
     */
    private String shop_code;
    private String shop_level;
    private String shop_name;
    private String w1;
    private String w2;
    private int w3;
    private String w4;
    private String w5;

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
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

    public int getIs_confirm() {
        return is_confirm;
    }

    public void setIs_confirm(int is_confirm) {
        this.is_confirm = is_confirm;
    }

    public int getIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(int is_favorite) {
        this.is_favorite = is_favorite;
    }

    public void setLower_rank(String lower_rank) {
        this.lower_rank = lower_rank;
    }

    public String getLower_rank_txt() {
        return lower_rank_txt;
    }

    public void setLower_rank_txt(String lower_rank_txt) {
        this.lower_rank_txt = lower_rank_txt;
    }

    public String getM1() {
        return m1;
    }

    public void setM1(String m1) {
        this.m1 = m1;
    }

    public String getM1_ranking() {
        return m1_ranking;
    }

    public void setM1_ranking(String m1_ranking) {
        this.m1_ranking = m1_ranking;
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

    public void setM3(int m3) {
        this.m3 = m3;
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

    public String getM7_ranking() {
        return m7_ranking;
    }

    public void setM7_ranking(String m7_ranking) {
        this.m7_ranking = m7_ranking;
    }

    public String getM8() {
        return m8;
    }

    public void setM8(String m8) {
        this.m8 = m8;
    }

    public String getOpen_date() {
        return open_date;
    }

    public void setOpen_date(String open_date) {
        this.open_date = open_date;
    }

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public String getSd_id() {
        return sd_id;
    }

    public void setSd_id(String sd_id) {
        this.sd_id = sd_id;
    }

    public String getShop_area() {
        return shop_area;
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

    public String getShop_level() {
        return shop_level;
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
