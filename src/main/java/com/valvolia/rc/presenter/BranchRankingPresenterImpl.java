/*
 * Asks a model it creates for branch ranking beans, taking no parameters beyond the Activity, and
 * forwards them to the view while it is attached.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnBranchRankingFinishedListener;
import com.valvolia.rc.bean.BranchRankingBean;
import com.valvolia.rc.model.BranchRankingModel;
import com.valvolia.rc.model.BranchRankingModelImpl;
import com.valvolia.rc.view.BranchRankingView;

import java.util.ArrayList;

public class BranchRankingPresenterImpl implements BranchRankingPresenter, OnBranchRankingFinishedListener {
    private BranchRankingView view;
    private BranchRankingModel model;

    public BranchRankingPresenterImpl(BranchRankingView view) {
        this.view = view;
        this.model = new BranchRankingModelImpl();
    }

    @Override
    public void loadData(Activity activity) {
        // Passing this makes the presenter the listener for the reply.
        model.getData(activity,this);
    }

    @Override
    public void onDestroy() {
        // After this, onSuccess drops any incoming list.
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<BranchRankingBean> mList) {
        if(view != null){
            view.setData(mList);
        }
    }

    @Override
    public void onError(String errorMsg) {

    }
}
