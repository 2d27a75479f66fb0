/*
 * Gson fills the fields by name, so each field must keep the exact name of the key it reads; the
 * outer object holds n and a list of DataBean rows, each of eight read-only strings.
 */
package com.valvolia.rc.bean;

import java.util.List;

/**
 * One KPI group of the answer as Gson reads it: its name and its detail rows.
 */
public class KPIManifestationBaseBean {
    private String n;
    /**
     * Stays null when the answer lacks this key, so callers must check before iterating.
     */
    private List<DataBean> data;

    public String getN() {
        return n;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Each row has its own n, separate from the group's n above.
     */
    public static class DataBean {
        private String type;
        private String n;
        private String avg;
        /**
         * The rates and the avg, lower and high bounds are strings, so any chart or comparison
         * must parse them, and a missing key leaves null.
         */
        private String c_rate;
        private String c_text;
        private String lower;
        private String rate;
        private String high;

        public String getType() {
            return type;
        }

        public String getN() {
            return n;
        }

        public String getAvg() {
            return avg;
        }

        public String getC_rate() {
            return c_rate;
        }

        public String getC_text() {
            return c_text;
        }

        public String getLower() {
            return lower;
        }

        public String getRate() {
            return rate;
        }

        public String getHigh() {
            return high;
        }
    }
}
