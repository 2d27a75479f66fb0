package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnMemberOfFinishedListener;
import com.valvolia.rc.bean.MemberOfBean;
import com.valvolia.rc.model.MemberOfModel;
import com.valvolia.rc.model.MemberOfModelImpl;
import com.valvolia.rc.view.MemberOfView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Receives two kinds of result: the member list with the raw reply, and a single string from the common
 * listener.
 */
public class MemberOfPresenterImpl implements MemberOfPresenter, OnMemberOfFinishedListener,
        OnCommonFinishedListener{

    private MemberOfView view;
    private MemberOfModel model;

    public MemberOfPresenterImpl(MemberOfView view) {

        this.view = view;
        model = new MemberOfModelImpl();

    }

    @Override
    public void loadData(Activity context) {

        model.getData(context, this);

    }

    @Override
    public void loadOutputData(Activity context, HashMap paramsHashMap) {

        model.getOutputData(context, paramsHashMap, this);

    }

    /**
     * Once the view is cleared, both success callbacks skip it.
     */
    @Override
    public void onDestroy() {

        view = null;

    }

    @Override
    public void onSuccess(ArrayList<MemberOfBean> data, String response) {

        if (view != null){

            view.setData(data, response);

        }

    }

    @Override
    public void onError(String error) {



    }

    /**
     * A single-string success is shown as output data. The list with the raw reply arrives through the
     * other onSuccess.
     */
    @Override
    public void onSuccess(String result) {

        if (view != null){

            view.setOutputSuccessData(result);

        }

    }
}
