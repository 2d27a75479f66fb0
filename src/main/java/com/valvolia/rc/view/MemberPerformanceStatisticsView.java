/*
 * Declares one callback receiving the statistics list with three summary strings: effect member,
 * consumption number and rate.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.MemberPerformanceStatisticsBean;

import java.util.ArrayList;

public interface MemberPerformanceStatisticsView {
    void setData(ArrayList<MemberPerformanceStatisticsBean> arrays, String effectMember, String consumptionNumber, String rate);
}
