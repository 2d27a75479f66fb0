/*
 * Sends logout, cache-clearing and detail requests from the view to a MineFrameModelImpl and
 * registers itself as the listener for each. Each request has a matching success callback that
 * forwards the model's result to the view: logout text, cleared-cache text, or the detail bean
 * with its BaseBean list. onDestroy clears the view field, and every success callback checks it
 * first, so results after destroy do nothing.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnMineFrameLeftFinishedListener;
import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.bean.MineFragmentBean;
import com.valvolia.rc.model.MineFragmentModel;
import com.valvolia.rc.model.MineFrameModelImpl;
import com.valvolia.rc.view.MineFragmentView;

import java.util.ArrayList;
import java.util.HashMap;

public class MineFragmentPresenterImpl implements MineFragmentPresenter, OnMineFrameLeftFinishedListener {
    private MineFragmentView view;
    private MineFragmentModel model;

    public MineFragmentPresenterImpl(MineFragmentView view) {
        this.view = view;
        this.model = new MineFrameModelImpl();
    }


    @Override
    public void onLoginSuccess(String data) {
        if (view != null) {
            view.onLoginOut(data);
        }
    }

    @Override
    public void onDetailsSuccess(MineFragmentBean data, ArrayList<BaseBean> list) {
        if (view != null) {
            view.onDetailsData(data, list);
        }
    }

    @Override
    public void onClearTheCaCheSuccess(String data) {
        if (view != null) {
            view.onClearTheCacheSuccess(data);
        }
    }

    @Override
    public void onError(String data) {


    }

    @Override
    public void loginOut(Activity activity, HashMap map) {
        model.loginOut(activity, map, this);
    }

    @Override
    public void loadClearTheCache(Activity activity, HashMap map) {
        model.getClearTheCache(activity, map, this);
    }

    @Override
    public void getDetails(Activity activity, HashMap map) {
        model.getDetails(activity, map, this);
    }


    @Override
    public void onDestroy() {
        view = null;
    }
}
