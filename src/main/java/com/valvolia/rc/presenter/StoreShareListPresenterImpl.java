/*
 * Drives a group list screen: loadData fetches the list and loadExportData sends a caller-built
 * data string for export, each through the model with this presenter as the callback. Because the
 * class implements two listeners, results arrive through two onSuccess overloads told apart by
 * their parameters. onDestroy nulls the view, and each callback checks it before use.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnStoreShareListFinishedListener;
import com.valvolia.rc.bean.StoreShareListBean;
import com.valvolia.rc.model.StoreShareListModel;
import com.valvolia.rc.model.StoreShareListModelImpl;
import com.valvolia.rc.view.StoreShareListView;

import java.util.ArrayList;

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
        // The list and the raw reply return through onSuccess(list, response).
        model.getData(context, this);
    }

    /**
     * 导出
     * @param context
     * @param data
     */
    @Override
    public void loadExportData(Activity context, String data) {
        // The data is passed to the model unchanged, and completion reaches onSuccess(String).
        model.loadExportData(context, data, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<StoreShareListBean> beans, String response) {
        if (view != null) {
            // The list and the response string reach the view in a single call.
            view.setData(beans, response);
        }
    }

    @Override
    public void onSuccess(String url) {
        if (view != null) {
            // The url goes to the view's onExportSuccess, not to the setOutputSuccessData name
            // used by the other export presenters in this package.
            view.onExportSuccess(url);
        }
    }

    @Override
    public void onError(String message) {

    }
}
