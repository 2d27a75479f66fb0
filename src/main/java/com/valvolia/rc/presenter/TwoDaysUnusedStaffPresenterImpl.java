/*
 * Connects the unused-staff screen to a model that the constructor builds, registering itself as
 * the listener for both requests. Unlike TurnoverPresenterImpl, the parameter map goes with the
 * list load, and the output request takes only the activity. A list result goes to setData and a
 * string result goes to setOutputSuccessData. Each is skipped once onDestroy has set the view to
 * null.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnTwoDaysUnusedStaffFinishedListener;
import com.valvolia.rc.bean.TwoDaysUnusedStaffBean;
import com.valvolia.rc.model.TwoDaysUnusedStaffModel;
import com.valvolia.rc.model.TwoDaysUnusedStaffModelImpl;
import com.valvolia.rc.view.TwoDaysUnusedStaffView;

import java.util.ArrayList;
import java.util.HashMap;

public class TwoDaysUnusedStaffPresenterImpl implements TwoDaysUnusedStaffPresenter,OnTwoDaysUnusedStaffFinishedListener,OnCommonFinishedListener{
    private TwoDaysUnusedStaffView view;
    private TwoDaysUnusedStaffModel model;
    public TwoDaysUnusedStaffPresenterImpl(TwoDaysUnusedStaffView view){
        this.view=view;
        this.model=new TwoDaysUnusedStaffModelImpl();
    }
    @Override
    public void loadData(Activity activity, HashMap hashmap) {
        model.getData(activity, hashmap, this);
    }

    @Override
    public void loadOutputData(Activity activity) {
        model.getOutputData(activity, this);
    }

    @Override
    public void onDestroy() {
     view=null;
    }
    @Override
    public void onSuccess(ArrayList<TwoDaysUnusedStaffBean> datas) {
        if (view != null) {
            view.setData(datas);
        }
    }

    /**
     * Its String argument selects this overload over the list one, and it carries the output
     * result to the view unchanged.
     */
    @Override
    public void onSuccess(String str) {
        if (view != null) {
            view.setOutputSuccessData(str);
        }
    }

    @Override
    public void onError(String error) {

    }
}
