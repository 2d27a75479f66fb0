/*
 * Declares four sales-report requests, each taking the calling activity, a string parameter map
 * and one OnSalesReportFinishedListener. SalesReportModelImpl maps them to the template, save,
 * detail and confirm endpoints and reports through matching listener methods.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnSalesReportFinishedListener;

import java.util.HashMap;

public interface SalesReportModel {
    void getTheTemplateData(Activity activity, HashMap<String, String> hashMap, OnSalesReportFinishedListener successCallBackInterface);

    void getSaveData(Activity activity, HashMap<String, String> hashMap, OnSalesReportFinishedListener successCallBackInterface);

    void getDetailsData(Activity activity, HashMap<String, String> hashMap, OnSalesReportFinishedListener successCallBackInterface);

    void getSubmitData(Activity activity, HashMap<String, String> hashMap, OnSalesReportFinishedListener successCallBackInterface);

}
