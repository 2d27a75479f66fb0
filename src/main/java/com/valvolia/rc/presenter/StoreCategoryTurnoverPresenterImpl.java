/*
 * Links a turnover-days screen to its model. Each of the four load methods passes the Activity and
 * parameter map unchanged to the matching model call, with this presenter as the callback. List
 * data comes back through onSuccess and an export url through onExportSuccess. The view field is
 * the only state that changes; onDestroy clears it, and after that each result callback drops its
 * data instead of reaching the view.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnStoreCategoryTurnoverFinishedListener;
import com.valvolia.rc.bean.StoreCategoryTurnoverBean;
import com.valvolia.rc.model.StoreCategoryTurnoverModel;
import com.valvolia.rc.model.StoreCategoryTurnoverModelImpl;
import com.valvolia.rc.view.StoreCategoryTurnoverView;

import java.util.ArrayList;
import java.util.HashMap;

public class StoreCategoryTurnoverPresenterImpl implements StoreCategoryTurnoverPresenter , OnStoreCategoryTurnoverFinishedListener {
    public StoreCategoryTurnoverView view;
    public StoreCategoryTurnoverModel model;


    public StoreCategoryTurnoverPresenterImpl(StoreCategoryTurnoverView view) {
        this.view = view;
        // The model is built here rather than passed in, so each presenter instance creates its
        // own model.
        this.model=new StoreCategoryTurnoverModelImpl();
    }

    /**
     * 商圈门店业绩周转天数
     * @param activity
     * @param params
     */
    @Override
    public void loadData(Activity activity, HashMap params) {
        model.getData(activity,params, this);
    }

    /**
     * 商圈门店业绩周转天数(Sea)
     * @param activity
     * @param params
     */
    @Override
    public void loadSeaData(Activity activity, HashMap params) {
        model.getSeaData(activity,params, this);
    }

    /**
     * 商圈门店业绩周转天数-导出
     * @param activity
     * @param params
     */
    @Override
    public void loadExportData(Activity activity, HashMap params) {
        model.getExportData(activity,params, this);
    }

    /**
     * 商圈门店业绩周转天数(Sea)-导出
     * @param activity
     * @param params
     */
    @Override
    public void loadSeaExportData(Activity activity, HashMap params) {
        model.getSeaExportData(activity,params, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<StoreCategoryTurnoverBean> infoBeans, String dataJson) {
        // The view is null once onDestroy has run, and the list and data text are then discarded.
        if (view != null) {
            view.setData(infoBeans,dataJson);
        }
    }

    @Override
    public void onExportSuccess(String url) {
        // Both loadExportData and loadSeaExportData give this presenter to the model, so the url
        // from either export request can arrive here; it is dropped once the view has been
        // cleared.
        if (view != null) {
            view.setExportData(url);
        }
    }

    @Override
    public void onError(String message) {

    }
}
