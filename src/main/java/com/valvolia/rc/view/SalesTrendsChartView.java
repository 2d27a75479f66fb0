package com.valvolia.rc.view;

import java.util.LinkedList;

public interface SalesTrendsChartView {

    /**
     * YMax is the first argument and YMax2 the last; both are doubles, so a swap compiles.
     */
    void setData(double YMax, LinkedList<String> xValue, LinkedList<Double> yValue, LinkedList<Double> yValue2, double YMax2);
}
