/*
 * Sends two kinds of request to a model created in the constructor, each with itself as the
 * listener. A list of StoreMembershipBean goes to view.setData and a match result string goes to
 * setMatchData. onDestroy nulls the view, so any reply that arrives later is dropped.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnMemberOfTheDistributionFinishedListener;
import com.valvolia.rc.bean.StoreMembershipBean;
import com.valvolia.rc.model.MemberOfTheDistributionModel;
import com.valvolia.rc.model.MemberOfTheDistributionModelImpl;
import com.valvolia.rc.view.MemberOfTheDistributionView;

import java.util.ArrayList;
import java.util.HashMap;

public class MemberOfTheDistributionPresenterImpl implements MemberOfTheDistributionPresenter,
        OnMemberOfTheDistributionFinishedListener{

    private MemberOfTheDistributionView view;
    private MemberOfTheDistributionModel model;

    public MemberOfTheDistributionPresenterImpl(MemberOfTheDistributionView view){

        this.view = view;
        model = new MemberOfTheDistributionModelImpl();

    }

    @Override
    public void loadData(Activity activity, HashMap paramsMap) {

        model.getData(activity, paramsMap, this);

    }

    @Override
    public void loadMatchData(Activity activity, HashMap paramsMap) {

        // Uses the same listener as loadData. The two results are told apart only by which
        // callback the model invokes, onMatchSuccess or onSuccess.
        model.getMatchData(activity, paramsMap, this);

    }

    @Override
    public void onDestroy() {

        view = null;

    }

    @Override
    public void onSuccess(ArrayList<StoreMembershipBean> data) {

        if (view != null){

            view.setData(data);

        }

    }

    @Override
    public void onMatchSuccess(String result) {

        if (view != null){

            view.setMatchData(result);

        }

    }

    @Override
    public void onError(String error) {



    }

}
