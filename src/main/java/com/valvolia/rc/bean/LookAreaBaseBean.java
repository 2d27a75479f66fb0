/*
 * Groups three static nested types with no setters, so Gson writes their private fields directly
 * by name. DataBean extends TextBean, which extends StoreBriefingBaseBean.TextBean, so every data
 * row also carries all the label fields up that chain. Gson reads the whole chain, and a subclass
 * must never redeclare a field name that a superclass already has, or Gson rejects the class.
 */
package com.valvolia.rc.bean;

/**
 * The parts of the area list answer, each read by Gson on its own: the "text" labels, the "data" rows and the "view_text" labels.
 */
public class LookAreaBaseBean {
    /**
     * Adds eight more label fields on top of the inherited ones; all are strings and stay null
     * when the answer leaves them out.
     */
    public static class TextBean extends StoreBriefingBaseBean.TextBean {
        private String d8;
        private String d9;
        private String m9;
        private String m12;
        private String m13;
        private String m14;
        private String m15;
        private String m16;

        public String getD8() {
            return d8;
        }

        public String getD9() {
            return d9;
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

    /**
     * Extends TextBean rather than standing alone, so each row also exposes d8, d9, m9 and m12 to
     * m16 and the StoreBriefingBaseBean fields; these fill only when the row's own JSON has those
     * keys.
     */
    public static class DataBean extends TextBean {
        private String group_code;
        private String group_name;
        private String group_order_seq;
        private String group_title;
        private String order_seq;
        private String area_shop_code;
        private String d1;
        private String d2;
        /**
         * d3, w3, m3 and m4 are ints among string neighbours: a missing key leaves 0, and a value
         * Gson cannot read as an integer, such as an empty string or 12.5, fails the whole parse.
         */
        private int d3;
        private String w1;
        private String w2;
        private int w3;
        private String m1;
        private String m2;
        private int m3;
        private int m4;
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

        public String getW1() {
            return w1;
        }

        public String getW2() {
            return w2;
        }

        public int getW3() {
            return w3;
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

    /**
     * Declares nothing itself; it gives the view_text part a type name of its own while reusing
     * the fields of ShopFragmentBaseBean.ViewTextBean.
     */
    public static class ViewTextDTO extends ShopFragmentBaseBean.ViewTextBean {}
}
