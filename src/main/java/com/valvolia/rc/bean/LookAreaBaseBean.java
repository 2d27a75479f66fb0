package com.valvolia.rc.bean;

/**
 * The parts of the area list answer, each read by Gson on its own: the "text" labels, the "data" rows and the "view_text" labels.
 */
public class LookAreaBaseBean {
    public static class TextBean {
        private String d5;
        private String d8;
        private String d9;
        private String d10;
        private String d11;
        private String d12;
        private String d13;
        private String w4;
        private String w5;
        private String m5;
        private String m6;
        private String m7;
        private String m8;
        private String m9;
        private String m12;
        private String m13;
        private String m14;
        private String m15;
        private String m16;

        public String getD5() {
            return d5;
        }

        public String getD8() {
            return d8;
        }

        public String getD9() {
            return d9;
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

        public String getW4() {
            return w4;
        }

        public String getW5() {
            return w5;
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

        public String getM9() {
            return m9;
        }

        public String getM12() {
            return m12;
        }

        public String getM13() {
            return m13;
        }

        public String getM14() {
            return m14;
        }

        public String getM15() {
            return m15;
        }

        public String getM16() {
            return m16;
        }
    }

    public static class DataBean {
        private String group_code;
        private String group_name;
        private String group_order_seq;
        private String group_title;
        private String order_seq;
        private String area_shop_code;
        private String d1;
        private String d2;
        private int d3;
        private String d5;
        private String d8;
        private String d9;
        private String d10;
        private String d11;
        private String d12;
        private String d13;
        private String w1;
        private String w2;
        private int w3;
        private String w4;
        private String w5;
        private String m1;
        private String m2;
        private int m3;
        private int m4;
        private String m5;
        private String m6;
        private String m7;
        private String m8;
        private String m9;
        private String m12;
        private String m13;
        private String m14;
        private String m15;
        private String m16;
        private String view1;
        private String view2;
        private String view3;
        private String view4;
        private String view5;
        private String view6;
        private String view7;
        private String view8;

        public String getGroup_code() {
            return group_code;
        }

        public String getGroup_name() {
            return group_name;
        }

        public String getGroup_order_seq() {
            return group_order_seq;
        }

        public String getGroup_title() {
            return group_title;
        }

        public String getOrder_seq() {
            return order_seq;
        }

        public String getArea_shop_code() {
            return area_shop_code;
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

        public String getD5() {
            return d5;
        }

        public String getD8() {
            return d8;
        }

        public String getD9() {
            return d9;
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

        public String getW1() {
            return w1;
        }

        public String getW2() {
            return w2;
        }

        public int getW3() {
            return w3;
        }

        public String getW4() {
            return w4;
        }

        public String getW5() {
            return w5;
        }

        public String getM1() {
            return m1;
        }

        public String getM2() {
            return m2;
        }

        public int getM3() {
            return m3;
        }

        public int getM4() {
            return m4;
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

        public String getM9() {
            return m9;
        }

        public String getM12() {
            return m12;
        }

        public String getM13() {
            return m13;
        }

        public String getM14() {
            return m14;
        }

        public String getM15() {
            return m15;
        }

        public String getM16() {
            return m16;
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

        public String getView5() {
            return view5;
        }

        public String getView6() {
            return view6;
        }

        public String getView7() {
            return view7;
        }

        public String getView8() {
            return view8;
        }
    }

    public static class ViewTextDTO {
        private String view1;
        private String view2;
        private String view3;
        private String view4;
        private String view5;
        private String view6;
        private String view7;
        private String view8;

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

        public String getView5() {
            return view5;
        }

        public String getView6() {
            return view6;
        }

        public String getView7() {
            return view7;
        }

        public String getView8() {
            return view8;
        }
    }
}
