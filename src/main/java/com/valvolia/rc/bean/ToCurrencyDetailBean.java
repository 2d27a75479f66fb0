package com.valvolia.rc.bean;

import java.io.Serializable;

public class ToCurrencyDetailBean implements Serializable {
    private String select_money;
    private String share_money;
    private String select_data;
    private String share_data;

    public String getSelect_money() {
        return select_money;
    }

    public void setSelect_money(String select_money) {
        this.select_money = select_money;
    }

    public String getShare_money() {
        return share_money;
    }

    public void setShare_money(String share_money) {
        this.share_money = share_money;
    }

    public String getSelect_data() {
        return select_data;
    }

    public void setSelect_data(String select_data) {
        this.select_data = select_data;
    }

    public String getShare_data() {
        return share_data;
    }

    public void setShare_data(String share_data) {
        this.share_data = share_data;
    }

    public static class SeeDataBean implements Serializable {
        public static class DataBeanXx implements Serializable {
        }
    }

    public static class SelectDataBean implements Serializable {
        public static class DataBean implements Serializable {
            private String v;
            private String count_num;
            private String count_rate;

            public String getV() {
                return v;
            }

            public void setV(String v) {
                this.v = v;
            }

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
        }
    }

    public static class ShareDataBean implements Serializable {
        public static class DataBeanX implements Serializable {
            private String v;
            private String count_num;
            private String count_rate;

            public String getV() {
                return v;
            }

            public void setV(String v) {
                this.v = v;
            }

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
        }
    }
}
