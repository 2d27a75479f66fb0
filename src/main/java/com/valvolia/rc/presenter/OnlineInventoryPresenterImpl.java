/*
 * Presenter for the online inventory list that sends load, delete and export requests to an
 * OnlineInventoryModelImpl, with itself as listener. It implements two listener interfaces. The
 * list onSuccess goes to view.setData, onDeleteSuccess passes its position to setDeleteData, and
 * the single-String onSuccess goes to setExportData. onDestroy clears view and every callback
 * checks it, so results after that are dropped; onError passes nothing on.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnOnlineInventoryFinishedListener;
import com.valvolia.rc.model.OnlineInventoryModelImpl;
import com.valvolia.rc.bean.OnlineInventoryBean;
import com.valvolia.rc.model.OnlineInventoryModel;
import com.valvolia.rc.view.OnlineInventoryView;

import java.util.ArrayList;
import java.util.HashMap;

public class OnlineInventoryPresenterImpl implements OnlineInventoryPresenter, OnOnlineInventoryFinishedListener,OnCommonFinishedListener {
    private OnlineInventoryView view;
    private OnlineInventoryModel model;

    public OnlineInventoryPresenterImpl(OnlineInventoryView view) {
        this.view = view;
        model = new OnlineInventoryModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap hashMap) {
        model.getData(activity, hashMap, this);
    }

    @Override
    public void loadDeleteData(Activity activity, HashMap map) {
        model.getDeleteData(activity, map, this);
    }

    @Override
    public void loadExportData(Activity activity, String sday, String eday, String shop_code) {
        model.getExportData(activity, sday,eday,shop_code,this);
    }

    @Override
    public void onDestroy() {
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void onError(String failData) {

    }

    @Override
    public void onSuccess(ArrayList<OnlineInventoryBean> data) {
        if (view != null) {
            view.setData(data);
        }
    }

    /**
     * The view gets only an int position here, not the deleted item.
     */
    @Override
    public void onDeleteSuccess(int position) {
        if (view != null) {
            view.setDeleteData(position);
        }
    }

    @Override
    public void onSuccess(String data) {
        if (view != null) {
            view.setExportData(data);
        }
    }
}
