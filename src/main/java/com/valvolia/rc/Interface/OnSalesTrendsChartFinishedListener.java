/*
 * Callbacks delivering chart data, two doubles around labels and two value series, or an error.
 */
package com.valvolia.rc.Interface;

import java.util.LinkedList;

public interface OnSalesTrendsChartFinishedListener {
    void onSuccess(double first, LinkedList<String> labels, LinkedList<Double> firstValues,LinkedList<Double> secondValues, double second);
    void onError(String error);
}
