/*
 * Requests store KPI ranking beans with a parameter map from a model it constructs and delivers
 * them to the AreaKStoreKPIRankedView while it is attached.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAreaStoreKPIRankedFinishedListener;
import com.valvolia.rc.bean.AreaStoreKpiRankedBean;
import com.valvolia.rc.model.AreaStoreKPIRankedModel;
import com.valvolia.rc.model.AreaStoreKPIRankedModelImpl;
import com.valvolia.rc.view.AreaKStoreKPIRankedView;

import java.util.ArrayList;
import java.util.HashMap;

public class AreaStoreKPIRankedPresenterImpl implements AreaStoreKPIRankedPresenter, OnAreaStoreKPIRankedFinishedListener {
    private AreaKStoreKPIRankedView view;
    private AreaStoreKPIRankedModel model;

    public AreaStoreKPIRankedPresenterImpl(AreaKStoreKPIRankedView view) {
        this.view = view;
        this.model = new AreaStoreKPIRankedModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap params) {
        // The presenter registers itself as listener, so the reply comes back through onSuccess.
        model.getData(activity,params,this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<AreaStoreKpiRankedBean> mList) {
        // Delivery is skipped once onDestroy has nulled the view, so a late reply cannot reach a
        // finished screen.
        if(view != null){
            view.setData(mList);
        }
    }

    @Override
    public void onError(String errorMsg) {

    }
}
