/*
 * Loads KPI manifestation data through a model created in the constructor and passes itself as
 * listener. onSuccess sends a list with planAmount and saleAmount strings to setData while the
 * view is set. onDestroy clears the view, so any result after that is dropped.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnKPIManifestationFinishedListener;
import com.valvolia.rc.bean.KPIManifestationBean;
import com.valvolia.rc.model.KPIManifestationModel;
import com.valvolia.rc.model.KPIManifestationModelImpl;
import com.valvolia.rc.view.KPIManifestationView;

import java.util.ArrayList;
import java.util.HashMap;

public class KPIManifestationPresenterImpl implements KPIManifestationPresenter, OnKPIManifestationFinishedListener {

    /**
     * Public, unlike the fields in the other presenters, so code outside this class can read or
     * replace view and model.
     */
    public KPIManifestationView view;
    public KPIManifestationModel model;

    public KPIManifestationPresenterImpl(KPIManifestationView view) {
        this.view = view;
        model = new KPIManifestationModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap<String,String> params, String title) {
        model.getData(activity, params,title, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<KPIManifestationBean> mLists, String planAmount, String saleAmount) {
        if (view != null) {
            view.setData(mLists, planAmount, saleAmount);
        }
    }

    @Override
    public void onError(String errror) {

    }
}
