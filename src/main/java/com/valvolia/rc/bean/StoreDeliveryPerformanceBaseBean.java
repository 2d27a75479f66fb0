/*
 * Wraps the answer as a total count kept as text, a list of per-store rows and one shared text
 * block. With no setters, these fields stay null unless they are written reflectively.
 */
package com.valvolia.rc.bean;

import java.util.List;

/**
 * Answer of the store delivery performance report.
 */
public class StoreDeliveryPerformanceBaseBean {
    private String count_total;
    private List<DataBean> data;
    private TextBean text;

    public String getCount_total() {
        return count_total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public TextBean getText() {
        return text;
    }

    /**
     * Is itself a StoreDeliveryPerformanceBean plus an int d3 that defaults to 0, so rows fit a
     * list of that type unchanged.
     */
    public static class DataBean extends StoreDeliveryPerformanceBean {
        private int d3;

        public int getD3() {
            return d3;
        }
    }

    /**
     * Its six names match settable fields on StoreDeliveryPerformanceBean, where the values can be
     * copied into each row.
     */
    public static class TextBean {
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
}
