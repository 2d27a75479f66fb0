/*
 * Presenter for the online tour-shop list. loadListData and loadDeleteData pass their map to an
 * OnlineTourShopModelImpl with this as listener. The list and delete callbacks go to view.setData
 * and view.onDeleteData. onDestroy sets view to null and both callbacks check it, so late results
 * are dropped; onError passes nothing to the view.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnOnlineTourShopFinishedListener;
import com.valvolia.rc.bean.OnlineTourShopBean;
import com.valvolia.rc.model.OnlineTourShopModel;
import com.valvolia.rc.model.OnlineTourShopModelImpl;
import com.valvolia.rc.view.OnlineTourShopView;

import java.util.ArrayList;
import java.util.HashMap;

public class OnlineTourShopPresenterImpl implements OnlineTourShopPresenter, OnOnlineTourShopFinishedListener {
    private OnlineTourShopView view;
    private OnlineTourShopModel model;

    public OnlineTourShopPresenterImpl(OnlineTourShopView view) {
        this.view = view;
        model = new OnlineTourShopModelImpl();
    }

    @Override
    public void loadListData(Activity activity, HashMap hashMap) {
        model.getData(activity, hashMap, this);
    }

    @Override
    public void loadDeleteData(Activity activity, HashMap hashMap) {
        model.getDeleteData(activity, hashMap, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onError(String failData) {

    }

    @Override
    public void onListSuccess(ArrayList<OnlineTourShopBean> data) {
        if (view != null) {
            view.setData(data);
        }
    }

    /**
     * Only the position comes back for a delete, not the removed item.
     */
    @Override
    public void onDeleteSuccess(int position) {
        if (view != null) {
            view.onDeleteData(position);
        }
    }
}
