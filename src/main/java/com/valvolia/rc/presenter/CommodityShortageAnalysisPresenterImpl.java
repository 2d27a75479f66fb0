/*
 * Serves a commodity shortage analysis screen with a model it creates, using loadData's action
 * type to choose between fetching the analysis and requesting output. The list result and raw
 * response go to setData, and the single-string result goes to setOutputSuccessData. Callbacks are
 * skipped once onDestroy clears the view.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommodityShortageAnalysisFinishedListener;
import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.bean.CommodityShortageAnalysisBean;
import com.valvolia.rc.model.CommodityShortageAnalysisModel;
import com.valvolia.rc.model.CommodityShortageAnalysisModelImpl;
import com.valvolia.rc.view.CommodityShortageAnalysisView;

import java.util.ArrayList;
import java.util.HashMap;

public class CommodityShortageAnalysisPresenterImpl implements CommodityShortageAnalysisPresenter, OnCommodityShortageAnalysisFinishedListener, OnCommonFinishedListener {

    private CommodityShortageAnalysisView view;
    private CommodityShortageAnalysisModel model;

    public CommodityShortageAnalysisPresenterImpl(CommodityShortageAnalysisView view) {
        this.view = view;
        model = new CommodityShortageAnalysisModelImpl();
    }

    @Override
    public void loadData(Activity mActivity, HashMap map, String actType) {
        // Matching is exact and case-sensitive: "HTTP_LSLAFORMM_OOS" calls getData,
        // "HTTP_LSLAEXPORT_EXPORTLACK" calls getOutputData, and any other value, including a
        // differently cased one, sends no request. A null actType throws NullPointerException at
        // this switch.
        switch (actType){
            case "HTTP_LSLAFORMM_OOS":
                model.getData(mActivity, map, this);
                break;
            case "HTTP_LSLAEXPORT_EXPORTLACK":
                model.getOutputData(mActivity, map, this);
                break;
        }
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<CommodityShortageAnalysisBean> mDataM, String response) {
        if (view != null) {
            view.setData(mDataM, response);
        }
    }

    @Override
    public void onSuccess(String msg) {
        if (view != null) {
            view.setOutputSuccessData(msg);
        }
    }

    @Override
    public void onError(String msg) {

    }
}
