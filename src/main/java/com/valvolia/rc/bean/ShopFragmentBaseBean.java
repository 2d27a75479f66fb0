/*
 * Gson answer for the store manager home report, where row fields and caption fields share names:
 * m9, m12 and o1 to o3 appear in both DataBean and TextBean, and view5 to view8 appear in both
 * DataBean and ViewTextBean. DataBean and TextBean extend types from StoreBriefingBaseBean, so
 * they carry their parents' fields as well as the extra ones declared here.
 */
package com.valvolia.rc.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the store manager home report: rows in data, captions in text and view_text.
 */
public class ShopFragmentBaseBean {
    private List<DataBean> data;
    private TextBean text;
    /**
     * The annotation ties the JSON key view_text to this camelCase field; under Gson's default
     * identity naming, removing it would make Gson look for a viewText key and leave this field
     * null.
     */
    @SerializedName("view_text")
    private ViewTextBean viewText;

    public List<DataBean> getData() {
        return data;
    }

    public TextBean getText() {
        return text;
    }

    public ViewTextBean getViewText() {
        return viewText;
    }

    /**
     * Adds its own fields to the parent row type; the getters here cover only these, and inherited
     * fields come from the parent class.
     */
    public static class DataBean extends StoreBriefingBaseBean.DataBean {
        private String branch_id;
        /**
         * m4 is a primitive int, unlike its String neighbours, so an absent key reads as 0, and a
         * non-numeric value makes Gson's fromJson throw instead of returning a bean.
         */
        private int m4;
        private String m9;
        private String m12;
        private String o1;
        private String o2;
        private String o3;
        private String s1;
        private String v1;
        private String v2;
        private String v3;
        private String v4;
        private String v5;
        private String view5;
        private String view6;
        private String view7;
        private String view8;

        public String getBranch_id() {
            return branch_id;
        }

        public int getM4() {
            return m4;
        }

        public String getM9() {
            return m9;
        }

        public String getM12() {
            return m12;
        }

        public String getO1() {
            return o1;
        }

        public String getO2() {
            return o2;
        }

        public String getO3() {
            return o3;
        }

        public String getS1() {
            return s1;
        }

        public String getV1() {
            return v1;
        }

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
     * Declares caption fields only for m9, m12 and o1 to o3; any other captions come from the
     * parent type.
     */
    public static class TextBean extends StoreBriefingBaseBean.TextBean {
        private String m9;
        private String m12;
        private String o1;
        private String o2;
        private String o3;

        public String getM9() {
            return m9;
        }

        public String getM12() {
            return m12;
        }

        public String getO1() {
            return o1;
        }

        public String getO2() {
            return o2;
        }

        public String getO3() {
            return o3;
        }
    }

    /**
     * A plain class, not derived from StoreBriefingBaseBean, holding view1 to view8, while
     * DataBean here declares only view5 to view8.
     */
    public static class ViewTextBean {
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
