/*
 * Groups three nested shapes of the store briefing answer: a per-store data row, a block of text
 * fields and a block of four view labels. None of the nested classes has setters, so their private
 * fields keep their defaults, null for strings and 0 for ints, unless they are written
 * reflectively when parsed. The model reads these getters to build StoreBriefingBean objects,
 * whose fields share these names and types.
 */
package com.valvolia.rc.bean;

/**
 * Holder of the three parts of the store briefing answer, each parsed on its own.
 */
public class StoreBriefingBaseBean {
    /**
     * Extends TextBean, so one DataBean row also answers getD5, getD10 to getD13, getM5 to getM8,
     * getW4 and getW5 without a second object.
     */
    public static class DataBean extends TextBean {
        private String comment_count;
        private String d1;
        private String d2;
        /**
         * d3, is_confirm, is_favorite, m3 and w3 are ints, so a missing value reads as 0 and
         * cannot be told apart from a real 0.
         */
        private int d3;
        private int is_confirm;
        private int is_favorite;
        private String lower_rank;
        private String lower_rank_txt;
        private String m1;
        private String m1_ranking;
        private String m2;
        private int m3;
        private String m7_ranking;
        private String open_date;
        private String ranking;
        private String sd_id;
        private String shop_area;
        private String shop_code;
        private String shop_level;
        private String shop_name;
        /**
         * view1 to view4 have no field of the same name in StoreBriefingBean, so copying a row
         * across drops them; ViewTextDTO holds the same four names on its own.
         */
        private String view1;
        private String view2;
        private String view3;
        private String view4;
        private String w1;
        private String w2;
        private int w3;

        public String getComment_count() {
            return comment_count;
        }

        public String getD1() {
            return d1;
        }

        public String getD2() {
            return d2;
        }

        public int getD3() {
            return d3;
        }

        public int getIs_confirm() {
            return is_confirm;
        }

        public int getIs_favorite() {
            return is_favorite;
        }

        public String getLower_rank() {
            return lower_rank;
        }

        public String getLower_rank_txt() {
            return lower_rank_txt;
        }

        public String getM1() {
            return m1;
        }

        public String getM1_ranking() {
            return m1_ranking;
        }

        public String getM2() {
            return m2;
        }

        public int getM3() {
            return m3;
        }

        public String getM7_ranking() {
            return m7_ranking;
        }

        public String getOpen_date() {
            return open_date;
        }

        public String getRanking() {
            return ranking;
        }

        public String getSd_id() {
            return sd_id;
        }

        public String getShop_area() {
            return shop_area;
        }

        public String getShop_code() {
            return shop_code;
        }

        public String getShop_level() {
            return shop_level;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getView1() {
            return view1;
        }

        public String getView2() {
            return view2;
        }

        public String getView3() {
            return view3;
        }

        public String getView4() {
            return view4;
        }

        public String getW1() {
            return w1;
        }

        public String getW2() {
            return w2;
        }

        public int getW3() {
            return w3;
        }
    }

    /**
     * Adding a field here also adds it to every DataBean, because DataBean inherits from this
     * class.
     */
    public static class TextBean {
        private String d5;
        private String d10;
        private String d11;
        private String d12;
        private String d13;
        private String m5;
        private String m6;
        private String m7;
        private String m8;
        private String w4;
        private String w5;

        public String getD5() {
            return d5;
        }

        public String getD10() {
            return d10;
        }

        public String getD11() {
            return d11;
        }

        public String getD12() {
            return d12;
        }

        public String getD13() {
            return d13;
        }

        public String getM5() {
            return m5;
        }

        public String getM6() {
            return m6;
        }

        public String getM7() {
            return m7;
        }

        public String getM8() {
            return m8;
        }

        public String getW4() {
            return w4;
        }

        public String getW5() {
            return w5;
        }
    }

    /**
     * Carries only the four view strings and is not linked to DataBean or TextBean, so it can be
     * read from the answer without any store row.
     */
    public static class ViewTextDTO {
        private String view1;
        private String view2;
        private String view3;
        private String view4;

        public String getView1() {
            return view1;
        }

        public String getView2() {
            return view2;
        }

        public String getView3() {
            return view3;
        }

        public String getView4() {
            return view4;
        }
    }
}
