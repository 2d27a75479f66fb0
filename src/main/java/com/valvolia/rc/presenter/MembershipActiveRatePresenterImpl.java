/*
 * Connects the membership active-rate view to its model. Both load calls are passed to
 * MembershipActiveRateModelImpl with this presenter as the listener, and successful results are
 * pushed to the view. Both load methods deliver through the same onSuccess, so the view receives
 * the whole bean list each time.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnMembershipActiveRateFinishedListener;
import com.valvolia.rc.bean.AreaMembershipActiveRateBean;
import com.valvolia.rc.model.MembershipActiveRateModel;
import com.valvolia.rc.model.MembershipActiveRateModelImpl;
import com.valvolia.rc.view.MembershipActiveRateView;

import java.util.ArrayList;
import java.util.HashMap;

public class MembershipActiveRatePresenterImpl implements MembershipActiveRatePresenter, OnMembershipActiveRateFinishedListener {
    private MembershipActiveRateView view;
    private MembershipActiveRateModel model;

    public MembershipActiveRatePresenterImpl(MembershipActiveRateView view) {
        this.view = view;
        this.model = new MembershipActiveRateModelImpl();
    }


    @Override
    public void loadData(Activity activity, HashMap hashMap) {
        model.getData(activity, hashMap, this);
    }

    @Override
    public void loadMemberPerformanceData(Activity activity, HashMap hashMap) {
        model.getMemberPerformanceData(activity, hashMap, this);
    }

    /**
     * Once the view is dropped here, onSuccess discards any results that arrive after destruction.
     */
    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<AreaMembershipActiveRateBean> list) {
        if (view != null) {
            view.setData(list);
        }
    }

    @Override
    public void onError(String message) {

    }
}
