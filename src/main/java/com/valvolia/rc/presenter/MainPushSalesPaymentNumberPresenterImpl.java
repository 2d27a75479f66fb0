/*
 * Sends a query or an export request to the model and relays the results to a HotStyleView. As the
 * model's listener for both, it receives the query rows, a shop type and the raw reply through the
 * three-argument onSuccess. It receives the export's file path through the one-string onSuccess
 * from OnCommonFinishedListener. onDestroy nulls view, and each callback checks it first. Errors
 * produce no view call.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnHotStyleFinishedListener;
import com.valvolia.rc.model.MainPushSalesPaymentNumberModel;
import com.valvolia.rc.model.MainPushSalesPaymentNumberModelImpl;
import com.valvolia.rc.view.HotStyleView;

import java.util.ArrayList;
import java.util.HashMap;

public class MainPushSalesPaymentNumberPresenterImpl implements MainPushSalesPaymentNumberPresenter, OnHotStyleFinishedListener, OnCommonFinishedListener {

    /* 声明变量 */
    private MainPushSalesPaymentNumberModel model;
    private HotStyleView view;

    public MainPushSalesPaymentNumberPresenterImpl(HotStyleView view) {
        this.view = view;
        model = new MainPushSalesPaymentNumberModelImpl();
    }

    @Override
    public void loadData(Activity mActivity, HashMap hashMap, String extlemarks) {
        // The map and extlemarks go to the model unchanged, with this presenter as listener.
        model.getData(mActivity, hashMap, extlemarks, this);
    }

    @Override
    public void loadExportData(Activity mActivity, String end, String extlemarks) {
        // end and extlemarks are forwarded in that order, with no parameter map.
        model.getExportData(mActivity, end, extlemarks, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<HashMap<String, String>> resultsArraysList, String shopType, String response) {
        if (view != null) {
            view.setData(resultsArraysList, shopType, response);
        }
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onSuccess(String filePath) {
        if (view != null) {
            view.setOutputSuccessData(filePath);
        }
    }
}
