/*
 * Connects a GuideChartListView to a GuideChartListModelImpl created in the constructor, and
 * registers itself as the model's callback for every request. loadData fetches by parameter map,
 * and loadOneNumberData gives the model a list that was already loaded. The model's answers come
 * back through three success callbacks, which deliver the list with its display flags, the list
 * with a companion bean, or an export path. Each callback forwards to the view only while it is
 * still attached, and onDestroy clears that reference.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnGuideChartListFinishedListener;
import com.valvolia.rc.bean.GuideChartListBean;
import com.valvolia.rc.bean.GuideChartListOneNumberBean;
import com.valvolia.rc.model.GuideChartListModel;
import com.valvolia.rc.model.GuideChartListModelImpl;
import com.valvolia.rc.view.GuideChartListView;

import java.util.ArrayList;
import java.util.HashMap;

public class GuideChartListPresenterImpl implements GuideChartListPresenter, OnGuideChartListFinishedListener {
    private GuideChartListView view;
    private GuideChartListModel model;

    public GuideChartListPresenterImpl(GuideChartListView view) {
        this.view = view;
        this.model = new GuideChartListModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap map) {
        model.getData(activity, map, this);
    }

    @Override
    public void loadOneNumberData(Activity activity, ArrayList<GuideChartListBean> data) {
        // The caller supplies the list itself, typically the one onSuccess delivered earlier,
        // instead of a parameter map.
        model.getOneNumberData(activity, data, this);
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }

    @Override
    public void onSuccess(ArrayList<GuideChartListBean> data, boolean showSelfRank, String selfUserId, String isViewMoney) {
        if (view != null) {
            // showSelfRank, selfUserId and isViewMoney are passed on unchanged, so the view
            // decides how they affect the display.
            view.setData(data, showSelfRank, selfUserId, isViewMoney);
        }
    }

    @Override
    public void onOneNumberSuccess(ArrayList<GuideChartListBean> data, GuideChartListOneNumberBean rightBean) {
        if (view != null) {
            // The list comes back together with rightBean, so the view receives both in a single
            // call.
            view.setOneNumberData(data, rightBean);
        }
    }

    @Override
    public void onExportSuccess(String path) {
        if (view != null) {
            // The export result reaches the view as a path string only.
            view.setOutputSuccessData(path);
        }
    }

    @Override
    public void onError(String message) {
    }
}
