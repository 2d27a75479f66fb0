/*
 * Sends a plain load and an output load to a model it creates, passing itself as the listener for
 * both. The rank list and the raw reply string go to view.setData together. A single-string result
 * from the common listener goes to setOutputSuccessData. onDestroy nulls the view so that later
 * callbacks are skipped.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnMemberStoreRankNextFinishedListener;
import com.valvolia.rc.bean.MemberStoreRankNextBean;
import com.valvolia.rc.model.MemberStoreRankNextModel;
import com.valvolia.rc.model.MemberStoreRankNextModelImpl;
import com.valvolia.rc.view.MemberStoreRankNextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Receives the rank list with the raw reply, and a single string from the common listener.
 */
public class MemberStoreRankNextPresenterImpl implements MemberStoreRankNextPresenter,
        OnMemberStoreRankNextFinishedListener, OnCommonFinishedListener{

    private MemberStoreRankNextView view;
    private MemberStoreRankNextModel model;

    public MemberStoreRankNextPresenterImpl(MemberStoreRankNextView view){

        this.view = view;
        model = new MemberStoreRankNextModelImpl();

    }

    @Override
    public void loadData(Activity context) {

        model.getData(context, this);

    }

    @Override
    public void loadOutputData(Activity context, HashMap paramsHashMap) {

        // Only this request carries a parameter map. The plain load sends the model just the
        // activity and the listener.
        model.getOutputData(context, paramsHashMap, this);

    }

    @Override
    public void onDestroy() {

        view = null;

    }

    @Override
    public void onSuccess(ArrayList<MemberStoreRankNextBean> data, String response) {

        if (view != null){

            view.setData(data, response);

        }

    }

    @Override
    public void onError(String error) {



    }

    @Override
    public void onSuccess(String result) {

        if (view != null){

            view.setOutputSuccessData(result);

        }

    }
}
