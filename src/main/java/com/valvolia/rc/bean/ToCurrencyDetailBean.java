/*
 * Holds two parallel sections, select and share, each made of a money string and a list of rows
 * whose count_num, count_rate and v are strings. The outer fields have getters only, so nothing in
 * this class sets them, and each getter returns null until its field is filled. Every nested type
 * implements Serializable because serializing the outer object also writes each object it reaches,
 * and a row that could not be serialized would make that fail with NotSerializableException.
 */
package com.valvolia.rc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Query and share figures of the to-currency detail screen.
 */
public class ToCurrencyDetailBean implements Serializable {
    private SelectDataBean select_data;
    private String select_money;
    private ShareDataBean share_data;
    private String share_money;

    public SelectDataBean getSelect_data() {
        return select_data;
    }

    public String getSelect_money() {
        return select_money;
    }

    public ShareDataBean getShare_data() {
        return share_data;
    }

    public String getShare_money() {
        return share_money;
    }

    public static class SelectDataBean implements Serializable {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean implements Serializable {
            private String count_num;
            private String count_rate;
            private String v;

            public String getCount_num() {
                return count_num;
            }

            public void setCount_num(String count_num) {
                this.count_num = count_num;
            }

            public String getCount_rate() {
                return count_rate;
            }

            public void setCount_rate(String count_rate) {
                this.count_rate = count_rate;
            }

            public String getV() {
                return v;
            }

            public void setV(String v) {
                this.v = v;
            }
        }
    }

    public static class ShareDataBean implements Serializable {
        private List<DataBeanX> data;

        public List<DataBeanX> getData() {
            return data;
        }

        /**
         * Adds no fields, so a share row carries the same three values as a select row and any
         * code written for DataBean handles both.
         */
        public static class DataBeanX extends SelectDataBean.DataBean {}
    }
}
