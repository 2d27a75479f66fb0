/*
 * Relays a return-way load request from the screen to a model it creates itself, and relays the
 * model's list back to the view. onDestroy nulls the view and onSuccess checks for null, so a list
 * delivered after destroy is discarded.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnReturnWayFinishedListener;
import com.valvolia.rc.bean.ReturnWayBean;
import com.valvolia.rc.model.ReturnWayModel;
import com.valvolia.rc.model.ReturnWayModelImpl;
import com.valvolia.rc.view.ReturnWayView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 回访方式
 */
public class ReturnWayPresenterImpl implements ReturnWayPresenter,OnReturnWayFinishedListener{

    private ReturnWayView view;
    private ReturnWayModel model;

    public ReturnWayPresenterImpl(ReturnWayView view) {
        this.view = view;
        model = new ReturnWayModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap hashMap) {
        // This presenter is passed as the callback, so the result returns through onSuccess, not
        // as a return value.
        model.getData(activity,hashMap,this);
    }

    @Override
    public void onDestroy() {
        view=null;
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onSuccess(ArrayList<ReturnWayBean> mList) {
        if(view!=null){
            view.setData(mList);
        }
    }
}
