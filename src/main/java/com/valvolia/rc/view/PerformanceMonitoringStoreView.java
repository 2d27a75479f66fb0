/*
 * Single callback that receives an ArrayList of PerformanceMonitoringStoreBean items and nothing
 * else.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.PerformanceMonitoringStoreBean;

import java.util.ArrayList;

public interface PerformanceMonitoringStoreView {

    void setData(ArrayList<PerformanceMonitoringStoreBean> list);

}
