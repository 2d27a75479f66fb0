/*
 * Sends turnover requests to a TurnoverModelmpl created in the constructor and passes itself as
 * listener for both. The list load takes only the activity, while the output request also takes a
 * parameter map. Results come back through two onSuccess overloads. Each overload checks the view,
 * so nothing is delivered after onDestroy clears it.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnTurnoverFinishedListener;
import com.valvolia.rc.bean.TurnoverBean;
import com.valvolia.rc.model.TurnoverModel;
import com.valvolia.rc.model.TurnoverModelmpl;
import com.valvolia.rc.view.TurnoverView;

import java.util.ArrayList;
import java.util.HashMap;

public class TurnoverPresenterImpl implements TurnoverPresenter,OnTurnoverFinishedListener,OnCommonFinishedListener{
    private TurnoverView view;
    private TurnoverModel model;
    public TurnoverPresenterImpl(TurnoverView view){
        this.view=view;
        this.model=new TurnoverModelmpl();
    }
    @Override
    public void loadData(Activity activity) {
        model.getData(activity, this);
    }

    @Override
    public void loadOutputData(Activity activity, HashMap hashmap) {
        model.getOutputData(activity, hashmap, this);
    }

    @Override
    public void onDestroy() {
     view=null;
    }
    @Override
    public void onSuccess(ArrayList<TurnoverBean> datas, String response) {
        if (view != null) {
            view.setData(datas, response);
        }
    }

    /**
     * Overload resolution keeps this single-string result apart from the list-plus-response one,
     * and this one goes to setOutputSuccessData.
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
