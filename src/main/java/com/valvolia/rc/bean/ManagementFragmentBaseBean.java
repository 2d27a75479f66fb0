/*
 * Gson maps the answer onto a list of DataBean rows and two label objects. DataBean extends
 * LookAreaBaseBean.DataBean, so each row carries every field up that chain plus its own s, sd, sw,
 * sm and v fields. TextBean likewise extends LookAreaBaseBean.TextBean with six more labels. No
 * class here has setters, so outside code can write the fields only by reflection, and no nested
 * class may redeclare an inherited field name.
 */
package com.valvolia.rc.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the manager home report: rows in data, captions in text and view_text. The
 * model turns each row into ManagementFragmentBean lines ready to show.
 */
public class ManagementFragmentBaseBean {
    /**
     * Null when the answer has no data key, so callers must check before looping.
     */
    private List<DataBean> data;
    private TextBean text;
    /**
     * The JSON key has an underscore while the field is camelCase; with Gson's default naming this
     * annotation is what lets the key reach the field, otherwise it stays null.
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

    public static class DataBean extends LookAreaBaseBean.DataBean {
        /**
         * These arrive as single strings, so Gson fails the parse if the answer sends an array or
         * object under either key.
         */
        private String arr_shop_high_data;
        private String arr_shop_low_data;
        private String group_id;
        private String s1;
        private String sd1;
        private String sd2;
        /**
         * sd3, sm3, sm4 and sw3 are doubles: a missing key leaves 0.0, a quoted number such as
         * "12.5" is still read, and an empty string fails the parse.
         */
        private double sd3;
        private String sm1;
        private String sm2;
        private double sm3;
        private double sm4;
        /**
         * TextBean below declares fields with the same names; the two classes are unrelated, so
         * each is filled from its own part of the answer.
         */
        private String sm5;
        private String sm6;
        private String sm7;
        private String sm8;
        private String sw1;
        private String sw2;
        private double sw3;
        private String sw4;
        private String sw5;
        private String v1;
        private String v2;
        private String v3;
        private String v4;
        private String v5;

        public String getArr_shop_high_data() {
            return arr_shop_high_data;
        }

        public String getArr_shop_low_data() {
            return arr_shop_low_data;
        }

        public String getGroup_id() {
            return group_id;
        }

        public String getS1() {
            return s1;
        }

        public String getSd1() {
            return sd1;
        }

        public String getSd2() {
            return sd2;
        }

        public double getSd3() {
            return sd3;
        }

        public String getSm1() {
            return sm1;
        }

        public String getSm2() {
            return sm2;
        }

        public double getSm3() {
            return sm3;
        }

        public double getSm4() {
            return sm4;
        }

        public String getSm5() {
            return sm5;
        }

        public String getSm6() {
            return sm6;
        }

        public String getSm7() {
            return sm7;
        }

        public String getSm8() {
            return sm8;
        }

        public String getSw1() {
            return sw1;
        }

        public String getSw2() {
            return sw2;
        }

        public double getSw3() {
            return sw3;
        }

        public String getSw4() {
            return sw4;
        }

        public String getSw5() {
            return sw5;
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
    }

    /**
     * Inherits its labels rather than redeclaring them; adding a field that already exists up the
     * chain, such as m16, would make Gson reject the class.
     */
    public static class TextBean extends LookAreaBaseBean.TextBean {
        private String sm5;
        private String sm6;
        private String sm7;
        private String sm8;
        private String sw4;
        private String sw5;

        public String getSm5() {
            return sm5;
        }

        public String getSm6() {
            return sm6;
        }

        public String getSm7() {
            return sm7;
        }

        public String getSm8() {
            return sm8;
        }

        public String getSw4() {
            return sw4;
        }

        public String getSw5() {
            return sw5;
        }
    }

    /**
     * Empty; it reuses the fields of ShopFragmentBaseBean.ViewTextBean under a name local to this
     * answer.
     */
    public static class ViewTextBean extends ShopFragmentBaseBean.ViewTextBean {}
}
