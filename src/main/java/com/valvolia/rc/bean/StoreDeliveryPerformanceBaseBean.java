package com.valvolia.rc.bean;

public class StoreDeliveryPerformanceBaseBean {
    private String data;
    private String text;
    private String count_total;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCount_total() {
        return count_total;
    }

    public void setCount_total(String count_total) {
        this.count_total = count_total;
    }
}
