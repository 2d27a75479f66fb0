/*
 * Two-level answer: the top object wraps one DataBean holding shop_code, shop_name, shop_area,
 * shop_level and open_date, the groups d1 to d3, w1 to w3 and m1 to m3, d_avr, and a list data_a
 * of DataABean rows. Readers go through getData() and then getData_a(); both return null when the
 * key was absent, so each step needs a check.
 */
package com.valvolia.rc.bean;

import java.util.List;

/**
 * Answer of the shop assistant home report.
 */
public class ShopAssistantFragmentBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String d1;
        private String d2;
        private String d3;
        private String d_avr;
        /**
         * getData_a returns the stored list itself, so changes made through the returned List
         * change this bean.
         */
        private List<DataABean> data_a;
        private String m1;
        private String m2;
        private String m3;
        /**
         * open_date and shop_area stay raw Strings with no parsing.
         */
        private String open_date;
        private String shop_area;
        private String shop_code;
        private String shop_level;
        private String shop_name;
        private String w1;
        private String w2;
        private String w3;

        public String getD1() {
            return d1;
        }

        public String getD2() {
            return d2;
        }

        public String getD3() {
            return d3;
        }

        public String getD_avr() {
            return d_avr;
        }

        public List<DataABean> getData_a() {
            return data_a;
        }

        public String getM1() {
            return m1;
        }

        public String getM2() {
            return m2;
        }

        public String getM3() {
            return m3;
        }

        public String getOpen_date() {
            return open_date;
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

        public String getW1() {
            return w1;
        }

        public String getW2() {
            return w2;
        }

        public String getW3() {
            return w3;
        }

        /**
         * Rows hold v2 to v7 with no v1, so code pairing them with other v-numbered fields must
         * not assume the numbering starts at 1.
         */
        public static class DataABean {
            private String v2;
            private String v3;
            private String v4;
            private String v5;
            private String v6;
            private String v7;

            public String getV2() {
                return v2;
            }

            public String getV3() {
                return v3;
            }

            public String getV4() {
                return v4;
            }

            public String getV5() {
                return v5;
            }

            public String getV6() {
                return v6;
            }

            public String getV7() {
                return v7;
            }
        }
    }
}
