/*
 * Receives a title and an amount label, a string-keyed map of calendar-view Calendar objects with
 * a data string, and export text.
 */
package com.valvolia.rc.view;

import com.haibin.calendarview.Calendar;

import java.util.Map;

public interface TheDailySalesView {

    void setShowView(String title,String amountLabel);
    void setData(Map<String, Calendar> map, String data);

    void setExportData(String data);


}
