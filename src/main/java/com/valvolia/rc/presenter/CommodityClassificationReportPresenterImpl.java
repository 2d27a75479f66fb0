/*
 * Drives a commodity classification report screen through a model it creates, listening on two
 * interfaces at once. loadData sends the map plus a date and an action type, while loadOutputData
 * sends only the map. The report result carries rows as string maps, a JSONArray of names, level
 * info, the current, next and last levels, and the raw response, all handed to setData unchanged.
 * The single-string onSuccess overload goes to setOutputSuccessData.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommodityClassificationReportFinishedListener;
import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.bean.LevelInfoBean;
import com.valvolia.rc.model.CommodityClassificationReportModel;
import com.valvolia.rc.model.CommodityClassificationReportModelImpl;
import com.valvolia.rc.view.CommodityClassificationReportView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public class CommodityClassificationReportPresenterImpl implements CommodityClassificationReportPresenter, OnCommodityClassificationReportFinishedListener, OnCommonFinishedListener {

    private CommodityClassificationReportView view;
    private CommodityClassificationReportModel model;

    public CommodityClassificationReportPresenterImpl(CommodityClassificationReportView view) {
        this.view = view;
        model = new CommodityClassificationReportModelImpl();
    }

    @Override
    public void loadData(Activity mActivity, HashMap map, String date, String actType) {
        model.getData(mActivity, map, date, actType, this);
    }

    @Override
    public void loadOutputData(Activity mActivity, HashMap map) {
        model.getOutputData(mActivity, map, this);
    }

    @Override
    public void onDestroy() {
        // Both onSuccess overloads check the view, so results after this are ignored.
        view = null;
    }


    @Override
    public void onSuccess(ArrayList<HashMap<String, String>> mDataM, JSONArray jsonName, ArrayList<LevelInfoBean> mDataL, String thisLevel, String nextLevel, String lastLevel, String response) {
        if (view != null) {
            view.setData(mDataM, jsonName, mDataL, thisLevel, nextLevel, lastLevel, response);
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
