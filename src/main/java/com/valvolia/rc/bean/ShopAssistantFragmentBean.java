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

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String d1;
        private String d2;
        private String d3;
        private String d_avr;
        private List<DataABean> data_a;
        private String m1;
        private String m2;
        private String m3;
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

        public void setD1(String d1) {
            this.d1 = d1;
        }

        public String getD2() {
            return d2;
        }

        public void setD2(String d2) {
            this.d2 = d2;
        }

        public String getD3() {
            return d3;
        }

        public void setD3(String d3) {
            this.d3 = d3;
        }

        public String getD_avr() {
            return d_avr;
        }

        public void setD_avr(String d_avr) {
            this.d_avr = d_avr;
        }

        public List<DataABean> getData_a() {
            return data_a;
        }

        public void setData_a(List<DataABean> data_a) {
            this.data_a = data_a;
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

        public String getM3() {
            return m3;
        }

        public void setM3(String m3) {
            this.m3 = m3;
        }

        public String getOpen_date() {
            return open_date;
        }

        public void setOpen_date(String open_date) {
            this.open_date = open_date;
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

        public String getW3() {
            return w3;
        }

        public void setW3(String w3) {
            this.w3 = w3;
        }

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

            public void setV2(String v2) {
                this.v2 = v2;
            }

            public String getV3() {
                return v3;
            }

            public void setV3(String v3) {
                this.v3 = v3;
            }

            public String getV4() {
                return v4;
            }

            public void setV4(String v4) {
                this.v4 = v4;
            }

            public String getV5() {
                return v5;
            }

            public void setV5(String v5) {
                this.v5 = v5;
            }

            public String getV6() {
                return v6;
            }

            public void setV6(String v6) {
                this.v6 = v6;
            }

            public String getV7() {
                return v7;
            }

            public void setV7(String v7) {
                this.v7 = v7;
            }
        }
    }
}
