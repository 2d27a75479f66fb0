package com.valvolia.rc.bean;

import java.util.List;

/**
 * The area delivery answer as Gson reads it: the rows, the labels of the text object and the total.
 */
public class AreaDeliveryPerformanceBaseBean {
    private String count_total;
    private TextBean text;
    private List<DataBean> data;

    public String getCount_total() {
        return count_total;
    }

    public TextBean getText() {
        return text;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class TextBean {
        private String sw4;
        private String sw5;
        private String sm5;
        private String sm6;
        private String sm7;
        private String sm8;

        public String getSw4() {
            return sw4;
        }

        public String getSw5() {
            return sw5;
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
    }

    public static class DataBean {
        private String area_shop_code;
        private String group_code;
        private String group_name;
        private String group_order_seq;
        private String group_title;
        private String order_seq;
        private String sd1;
        private String sd2;
        private int sd3;
        private String sw1;
        private String sw2;
        private double sw3;
        private String sw4;
        private String sw5;
        private String sm1;
        private String sm2;
        private int sm3;
        private int sm4;
        private String sm5;
        private String sm6;
        private String sm7;
        private String sm8;

        public String getArea_shop_code() {
            return area_shop_code;
        }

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

        public String getSd1() {
            return sd1;
        }

        public String getSd2() {
            return sd2;
        }

        public int getSd3() {
            return sd3;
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

        public String getSm1() {
            return sm1;
        }

        public String getSm2() {
            return sm2;
        }

        public int getSm3() {
            return sm3;
        }

        public int getSm4() {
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
    }
}
