/*
 * Passes complaint-management requests to a model created in the constructor, giving itself as the
 * listener. Returned complaint lists are forwarded to the view. Both load methods report through
 * the same onSuccess, so the view's setData receives either kind of result. onDestroy clears the
 * view so that late results are skipped.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnComplaintManagementFinishedListener;
import com.valvolia.rc.bean.ComplaintManagementBean;
import com.valvolia.rc.model.ComplaintManagementModel;
import com.valvolia.rc.model.ComplaintManagementModelImpl;
import com.valvolia.rc.view.ComplaintManagementView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @function: 投诉管理（待受理、已受理） ComplaintManagementPresenterImpl
 */

public class ComplaintManagementPresenterImpl implements
        ComplaintManagementPresenter,
        OnComplaintManagementFinishedListener {

    /**
     * Null after onDestroy. onSuccess checks it before calling setData.
     */
    private ComplaintManagementView view;
    private ComplaintManagementModel model;

    public ComplaintManagementPresenterImpl(ComplaintManagementView view) {
        this.view = view;
        model = new ComplaintManagementModelImpl();
    }

    @Override
    public void loadToAcceptAndHasBeenAcceptedData(Activity activity, HashMap param) {
        model.getToAcceptAndHasBeenAcceptedData(activity, param, this);
    }

    @Override
    public void loadAComplaintData(Activity activity, HashMap param) {
        // Uses the same listener as the other load, so its result also arrives in onSuccess.
        model.getAComplaintData(activity, param, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<ComplaintManagementBean> list) {
        if (view != null) {
            view.setData(list);
        }
    }

    @Override
    public void onError(String result) {

    }
}
