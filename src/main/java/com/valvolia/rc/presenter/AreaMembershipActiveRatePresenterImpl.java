/*
 * Offers two requests, active-rate data and member performance data, and both are answered through
 * this presenter as listener. Results come back through the same onSuccess and go to one view
 * method.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnMembershipActiveRateFinishedListener;
import com.valvolia.rc.bean.AreaMembershipActiveRateBean;
import com.valvolia.rc.model.AreaMembershipActiveRateModel;
import com.valvolia.rc.model.AreaMembershipActiveRateModelImpl;
import com.valvolia.rc.view.MembershipActiveRateView;

import java.util.ArrayList;
import java.util.HashMap;

public class AreaMembershipActiveRatePresenterImpl implements AreaMembershipActiveRatePresenter, OnMembershipActiveRateFinishedListener {

    private MembershipActiveRateView view;
    private AreaMembershipActiveRateModel model;

    public AreaMembershipActiveRatePresenterImpl(MembershipActiveRateView view) {
        this.view = view;
        this.model = new AreaMembershipActiveRateModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap params) {
        model.getData(activity,params,this);
    }

    @Override
    public void loadMemberPerformanceData(Activity activity, HashMap params) {
        // Both loads share the listener, so setData alone does not tell the view which request
        // produced a list.
        model.getMemberPerformanceData(activity,params,this);
    }

    @Override
    public void onDestroy() {
        // Once the view is cleared, later results are dropped.
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<AreaMembershipActiveRateBean> mList) {
        if(view != null){
            view.setData(mList);
        }
    }

    @Override
    public void onError(String error) {

    }
}
