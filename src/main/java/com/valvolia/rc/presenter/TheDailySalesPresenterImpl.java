package com.valvolia.rc.presenter;

import android.app.Activity;

import com.haibin.calendarview.Calendar;
import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnTheDailySalesFinishedListener;
import com.valvolia.rc.model.TheDailySalesModel;
import com.valvolia.rc.model.TheDailySalesModelImpl;
import com.valvolia.rc.view.TheDailySalesView;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements three callbacks: the calendar data, the selectable range, and the export file path
 * through onSuccess(String).
 */
public class TheDailySalesPresenterImpl implements TheDailySalesPresenter, OnTheDailySalesFinishedListener, OnCommonFinishedListener {

    private TheDailySalesView view;
    private TheDailySalesModel model;


    public TheDailySalesPresenterImpl(TheDailySalesView view) {
        this.view = view;
        this.model = new TheDailySalesModelImpl();
    }


    /**
     * 每日销售
     * @param activity
     * @param params
     */
    @Override
    public void loadData(Activity activity, HashMap params) {
        model.getData(activity, params, this);
    }

    /**
     * 日历取值范围
     * @param activity
     */
    @Override
    public void loadShowView(Activity activity) {
        // The title and amount label come back as strings to onShowViewSuccess.
        model.getShowViewData(activity, this);
    }

    /**
     * 每日销售-导出
     * @param activity
     * @param shops
     * @param day
     * @param type
     */
    @Override
    public void loadExportData(Activity activity, String shops, String day, String type) {
        // shops, day and type are passed to the model in the same order. The url returns
        // through onSuccess(String).
        model.getExportData(activity, shops, day, type, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(Map<String, Calendar> tasks, String totalSaleAmt) {
        // The map of Calendar entries and totalSaleAmt reach the view only while it has not been
        // cleared.
        if (view != null) {
            view.setData(tasks, totalSaleAmt);
        }
    }

    @Override
    public void onShowViewSuccess(String title, String amountLabel) {
        if (view != null) {
            // Skipped once onDestroy has run.
            view.setShowView(title, amountLabel);
        }
    }

    @Override
    public void onSuccess(String url) {
        if (view != null) {
            view.setExportData(url);
        }
    }

    @Override
    public void onError(String message) {

    }
}
