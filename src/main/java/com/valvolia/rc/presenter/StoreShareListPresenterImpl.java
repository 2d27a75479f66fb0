package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnStoreShareListFinishedListener;
import com.valvolia.rc.bean.StoreShareListBean;
import com.valvolia.rc.model.StoreShareListModel;
import com.valvolia.rc.model.StoreShareListModelImpl;
import com.valvolia.rc.view.StoreShareListView;

import java.util.ArrayList;

/**
 * Implements both the list listener and the common listener. The export result comes back as
 * onSuccess(String).
 */
public class StoreShareListPresenterImpl implements StoreShareListPresenter, OnStoreShareListFinishedListener, OnCommonFinishedListener {
    private StoreShareListView view;
    private StoreShareListModel model;


    public StoreShareListPresenterImpl(StoreShareListView view) {
        this.view = view;
        this.model = new StoreShareListModelImpl();
    }


    /**
     * 商圈组团列表信息
     *
     * @param context
     */
    @Override
    public void loadData(Activity context) {
        // The list and its start date return through onSuccess(list, startdate).
        model.getData(context, this);
    }

    /**
     * 导出
     * @param context
     * @param month
     */
    @Override
    public void loadExportData(Activity context, String month) {
        // The month is passed to the model unchanged, and completion reaches onSuccess(String).
        model.loadExportData(context, month, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<StoreShareListBean> tasks, String startdate) {
        // Nothing reaches the view after onDestroy has cleared it.
        if (view != null) {
            view.setData(tasks, startdate);
        }
    }

    @Override
    public void onSuccess(String filePath) {
        if (view != null) {
            view.onExportSuccess(filePath);
        }
    }

    @Override
    public void onError(String message) {

    }
}
