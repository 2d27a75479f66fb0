package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnIntelligentMembershipAllocationFinishedListener;
import com.valvolia.rc.bean.EmployeeBean;
import com.valvolia.rc.model.IntelligentMembershipAllocationModel;
import com.valvolia.rc.model.IntelligentMembershipAllocationModelImpl;
import com.valvolia.rc.view.IntelligentMembershipAllocationView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Presenter for the membership allocation screen. It is also the model's listener, so every model
 * call passes this object, and the results come back through the on... methods below.
 */
public class IntelligentMembershipAllocationPresenterImpl implements IntelligentMembershipAllocationPresenter, OnIntelligentMembershipAllocationFinishedListener {

    private IntelligentMembershipAllocationView view;
    private IntelligentMembershipAllocationModel model;

    /**
     * Each presenter makes its own model. The view is kept until onDestroy clears it.
     */
    public IntelligentMembershipAllocationPresenterImpl(IntelligentMembershipAllocationView view) {
        this.view = view;
        model = new IntelligentMembershipAllocationModelImpl();
    }


    @Override
    public void loadEmployeesData(Activity activity, String storeCode) {
        model.getEmployeesData(activity, storeCode, this);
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
    public void loadIntelligentDistributionData(Activity activity, String date, String time, String oldEmployeeLineGuid, String newEmployeeLineGuid) {
        model.getIntelligentDistributionData(activity, date, time, oldEmployeeLineGuid, newEmployeeLineGuid, this);
    }

    @Override
    public void onDestroy() {
        // After this, the null checks in the callbacks drop any reply that arrives later, so
        // nothing reaches a view that is gone.
        view = null;
    }

    @Override
    public void onEmployeeListSuccess(ArrayList<EmployeeBean> resultList, String message) {
        // view is null once onDestroy has run, and the employee list is then discarded.
        if (view != null) {
            view.onEmployeeListSuccess(resultList, message);
        }
    }

    @Override
    public void onAcquisitionStandardNumberSuccess(String code, String message, String newOldUsersProportion, String addFansNumber,
                                                   String existingFansNumbers, String activitiesParticipationRate,
                                                   String minimumConsumptionMembersNumber, String newOldUsersProportionTwo) {
        // All eight values are strings in the same order the view method takes them, so swapping
        // two would still compile but show the wrong figures.
        if (view != null) {
            view.onAcquisitionStandardNumberSuccess(code, message, newOldUsersProportion, addFansNumber,
                    existingFansNumbers, activitiesParticipationRate, minimumConsumptionMembersNumber, newOldUsersProportionTwo);
        }
    }

    @Override
    public void onAcquisitionStandardNumberTwoSuccess(String code, String totalProportion, String totalNewUsers, String totalNew,
                                                      String totalOld, String price, String returnedSum, String returnedNumber) {
        // Same rule as above: positional string arguments, in the order the view declares them.
        if (view != null) {
            view.onAcquisitionStandardNumberTwoSuccess(code, totalProportion, totalNewUsers, totalNew, totalOld, price, returnedSum, returnedNumber);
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
