/*
 * Forwards sales-lead loading to a model it creates and relays the returned list to the view.
 * onDestroy nulls the view, so lists that arrive late are dropped.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnSalesLeadFinishedListener;
import com.valvolia.rc.bean.SalesLeadBean;
import com.valvolia.rc.model.SalesLeadModel;
import com.valvolia.rc.model.SalesLeadModelImpl;
import com.valvolia.rc.view.SalesLeadView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 销售领先
 */
public class SalesLeadPresenterImpl implements SalesLeadPresenter,OnSalesLeadFinishedListener{

    private SalesLeadView view;
    private SalesLeadModel model;

    public SalesLeadPresenterImpl(SalesLeadView view) {
        this.view = view;
        model = new SalesLeadModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap hashMap) {
        model.getData(activity,hashMap,this);
    }

    @Override
    public void toStoreDetailsActivity(Activity activity, String date, SalesLeadBean item, String shops) {
        // No listener is passed here, so nothing comes back through this presenter; the model
        // handles this step on its own.
        model.toStoreDetailsActivity(activity, date, item, shops);
    }

    @Override
    public void onDestroy() {
        view=null;
    }

    @Override
    public void onError(String error) {

    }

    /**
     * The model's list is passed on as received, with no copy or filtering here.
     */
    @Override
    public void onSuccess(ArrayList<SalesLeadBean> mList) {
        if(view!=null){
            view.setData(mList);
        }
    }
}
