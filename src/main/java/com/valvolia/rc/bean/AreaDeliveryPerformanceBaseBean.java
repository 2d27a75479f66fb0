/*
 * The nested TextBean and DataBean only extend existing types, so the labels share
 * StoreDeliveryPerformanceBaseBean.TextBean's fields and each row is an
 * AreaDeliveryPerformanceBean.
 */
package com.valvolia.rc.bean;

import java.util.List;

/**
 * The area delivery answer as Gson reads it: the rows, the labels of the text object and the total.
 */
public class AreaDeliveryPerformanceBaseBean {
    private String count_total;
    private TextBean text;
    /**
     * Gson leaves data null, not empty, when the answer has no such field.
     */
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

    public static class TextBean extends StoreDeliveryPerformanceBaseBean.TextBean {}

    public static class DataBean extends AreaDeliveryPerformanceBean {}
}
