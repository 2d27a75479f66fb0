/*
 * Presenter for the stock listing screen that drives one model, created in the constructor,
 * through four requests, each passing this presenter as the listener. Replies come back through
 * separate callbacks: the list with its string, the delete-all message, the image-length type and
 * url, and the export url. Each goes to a matching view setter while the view is set. onDestroy
 * clears the view so later replies are dropped, and onError does nothing.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnStockListingFinishedListener;
import com.valvolia.rc.bean.StockListingBean;
import com.valvolia.rc.model.StockListingModel;
import com.valvolia.rc.model.StockListingModelImpl;
import com.valvolia.rc.view.StockListingView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 库存在册
 */

public class StockListingPresenterImpl implements StockListingPresenter, OnStockListingFinishedListener, OnCommonFinishedListener {
    private StockListingView view;
    private StockListingModel model;

    public StockListingPresenterImpl(StockListingView v) {
        view = v;
        model = new StockListingModelImpl();
    }

    @Override
    public void loadData(Activity activity) {
        model.getData(activity, this);
    }

    @Override
    public void loadExportData(Activity activity, HashMap<String, String> stringStringHashMap) {
        model.getOutputData(activity, stringStringHashMap, this);
    }

    /**
     * 获取图片长度
     */
    @Override
    public void loadLengthImgData(Activity activity, String type, String data) {
        // The answer comes back in onLengthImgSuccess, with the type and the url passed on
        // together.
        model.getLengthImgData(activity, type, data, this);
    }

    /**
     * 删除所有数据
     */
    @Override
    public void loadDeleteAllData(Activity activity) {
        // Only the model's message reaches the view; this presenter does not reload the list
        // afterwards.
        model.getDeleteALLData(activity, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<StockListingBean> arrayList, String data) {
        if (view != null) {
            // data is a String here and goes to the view unchanged.
            view.setData(arrayList, data);
        }
    }

    @Override
    public void onDeleteAllSuccess(String msg) {
        if (view != null) {
            view.setDeleteAllSuccessData(msg);
        }
    }

    @Override
    public void onLengthImgSuccess(String type, String url) {
        if (view != null) {
            view.setLengthImgSuccessData(type, url);
        }
    }


    @Override
    public void onError(String error) {

    }

    /**
     * Export results arrive here through the OnCommonFinishedListener overload, which shares the
     * name onSuccess with the list callback but takes only a String.
     */
    @Override
    public void onSuccess(String url) {
        if (view != null) {
            view.setOutputSuccessData(url);
        }
    }
}
