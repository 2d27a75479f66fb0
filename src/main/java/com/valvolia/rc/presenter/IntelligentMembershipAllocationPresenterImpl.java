/*
 * Presenter for the intelligent membership allocation screen. Each load method hands its
 * arguments, plus this object as listener, to a model created in the constructor. The model
 * reports back through the success callbacks, which pass the results unchanged to the view. The
 * view reference is the state shared by both directions: onDestroy clears it and each success
 * callback checks it first, so a result that comes in after onDestroy is dropped and never reaches
 * a discarded view. Apart from that, the presenter keeps nothing between loads.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnIntelligentMembershipAllocationFinishedListener;
import com.valvolia.rc.bean.EmployeeBean;
import com.valvolia.rc.model.IntelligentMembershipAllocationModel;
import com.valvolia.rc.model.IntelligentMembershipAllocationModelImpl;
import com.valvolia.rc.view.IntelligentMembershipAllocationView;

import java.util.ArrayList;
import java.util.HashMap;

public class IntelligentMembershipAllocationPresenterImpl implements IntelligentMembershipAllocationPresenter, OnIntelligentMembershipAllocationFinishedListener {

    /**
     * Set in the constructor and cleared only by onDestroy; null means results must no longer be
     * delivered.
     */
    private IntelligentMembershipAllocationView view;
    private IntelligentMembershipAllocationModel model;

    public IntelligentMembershipAllocationPresenterImpl(IntelligentMembershipAllocationView view) {
        this.view = view;
        // The model is always this concrete implementation, because the constructor accepts no
        // model to use instead.
        model = new IntelligentMembershipAllocationModelImpl();
    }


    @Override
    public void loadEmployeesData(Activity activity, String type) {
        // onEmployeeListSuccess passes a type string to the view along with the list, so the view
        // can tell which employee query a list belongs to.
        model.getEmployeesData(activity, type, this);
    }

    @Override
    public void loadAcquisitionStandardNumberData(Activity activity, HashMap<String, String> params) {
        model.getAcquisitionStandardNumberData(activity, params, this);
    }

    @Override
    public void loadAcquisitionStandardNumberTwoData(Activity activity, HashMap<String, String> params) {
        model.getAcquisitionStandardNumberTwoData(activity, params, this);
    }

    @Override
    public void loadIntelligentDistributionData(Activity activity, String num, String type, String selectUserId, String s_data) {
        model.getIntelligentDistributionData(activity, num, type, selectUserId, s_data, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onEmployeeListSuccess(ArrayList<EmployeeBean> resultList, String type) {
        if (view != null) {
            view.onEmployeeListSuccess(resultList, type);
        }
    }

    /**
     * Both acquisition-number loads report the same eight strings; separate callbacks keep the two
     * results on separate view methods.
     */
    @Override
    public void onAcquisitionStandardNumberSuccess(String c6, String c7, String c8, String c9,
                                                   String c10, String c11, String s_data, String c_total) {
        if (view != null) {
            view.onAcquisitionStandardNumberSuccess(c6, c7, c8, c9, c10, c11, s_data, c_total);
        }
    }

    @Override
    public void onAcquisitionStandardNumberTwoSuccess(String c6, String c7, String c8, String c9,
                                                      String c10, String c11, String s_data, String c_total) {
        if (view != null) {
            view.onAcquisitionStandardNumberTwoSuccess(c6, c7, c8, c9, c10, c11, s_data, c_total);
        }
    }


    @Override
    public void onIntelligentDistributionSuccess(String message) {
        if (view != null) {
            view.onIntelligentDistributionSuccess(message);
        }
    }


    @Override
    public void onError(String errror) {

    }

}
