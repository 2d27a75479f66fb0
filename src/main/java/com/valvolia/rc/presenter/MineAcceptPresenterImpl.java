/*
 * Passes a list load and a sure-issue request, with their parameter maps, to a model it creates
 * and registers itself as the listener. The returned bean list goes to view.setData and the
 * sure-issue result string goes to setSureIssueData. Each is forwarded only while the view is
 * still set, and onDestroy clears it.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnMineAcceptFinishedListener;
import com.valvolia.rc.bean.MineAcceptBean;
import com.valvolia.rc.model.MineAcceptModel;
import com.valvolia.rc.model.MineAcceptModelImpl;
import com.valvolia.rc.view.MineAcceptView;

import java.util.ArrayList;
import java.util.HashMap;

public class MineAcceptPresenterImpl implements MineAcceptPresenter, OnMineAcceptFinishedListener{

    private MineAcceptView view;
    private MineAcceptModel model;

    public MineAcceptPresenterImpl(MineAcceptView view){

        this.view = view;
        model = new MineAcceptModelImpl();

    }

    @Override
    public void loadData(Activity context, HashMap paramsMap) {

        model.getData(context, paramsMap, this);

    }

    @Override
    public void loadSureIssueData(Activity context, HashMap paramsMap) {

        // Uses the same listener object as loadData. Its result reaches the view only through
        // onSureIssueSuccess.
        model.getSureIssueData(context, paramsMap, this);

    }

    @Override
    public void onDestroy() {

        view = null;

    }

    @Override
    public void onSuccess(ArrayList<MineAcceptBean> data) {

        if (view != null){

            view.setData(data);

        }

    }

    @Override
    public void onError(String error) {



    }

    @Override
    public void onSureIssueSuccess(String result) {

        if (view != null){

            view.setSureIssueData(result);

        }

    }

}
