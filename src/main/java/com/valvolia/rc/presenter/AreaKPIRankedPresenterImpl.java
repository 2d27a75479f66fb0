/*
 * Fetches area KPI ranking beans from a model it builds, using the given parameter map, and shows
 * them on the view while one is attached.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAreaKPIRankedFinishedListener;
import com.valvolia.rc.bean.AreaKpiRankedBean;
import com.valvolia.rc.model.AreaKPIRankedModel;
import com.valvolia.rc.model.AreaKPIRankedModelImpl;
import com.valvolia.rc.view.AreaKPIRankedView;

import java.util.ArrayList;
import java.util.HashMap;

public class AreaKPIRankedPresenterImpl implements AreaKPIRankedPresenter, OnAreaKPIRankedFinishedListener {
    private AreaKPIRankedView view;
    private AreaKPIRankedModel model;

    public AreaKPIRankedPresenterImpl(AreaKPIRankedView view) {
        this.view = view;
        this.model = new AreaKPIRankedModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap params) {
        // This presenter is the model's listener, so the model's reply lands in onSuccess.
        model.getData(activity,params,this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<AreaKpiRankedBean> mList) {
        // Guards against results delivered after onDestroy has cleared the view.
        if(view != null){
            view.setData(mList);
        }
    }

    @Override
    public void onError(String errorMsg) {

    }
}
