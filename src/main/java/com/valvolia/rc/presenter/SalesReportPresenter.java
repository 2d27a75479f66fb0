/*
 * Declares the sales-report steps: loading a template, saving, loading details and submitting,
 * each with a request map, plus releasing the view.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

/**
 * 销售报告
 */
public interface SalesReportPresenter {
    void loadTheTemplateData(Activity activity, HashMap hashMap);

    void loadSaveData(Activity activity, HashMap hashMap);

    void loadDetailsData(Activity activity, HashMap hashMap);

    void loadSubmitData(Activity activity, HashMap hashMap);


    void onDestroy();

}
