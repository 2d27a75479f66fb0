/*
 * Forwards publish-list and cancel-publish requests to a MinePublishModelImpl with itself as the
 * listener. A list result goes to setData, and the String overload of onSuccess goes to
 * setCancelPublishData. onDestroy clears the view, and each callback checks it first, so results
 * arriving afterwards are dropped.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnMinePublishFinishedListener;
import com.valvolia.rc.bean.MinePublishBean;
import com.valvolia.rc.model.MinePublishModel;
import com.valvolia.rc.model.MinePublishModelImpl;
import com.valvolia.rc.view.MinePublishView;

import java.util.ArrayList;
import java.util.HashMap;

public class MinePublishPresenterImpl implements MinePublishPresenter, OnMinePublishFinishedListener, OnCommonFinishedListener {
    private MinePublishView view;
    private MinePublishModel model;

    public MinePublishPresenterImpl(MinePublishView view) {
        this.view = view;
        this.model = new MinePublishModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap map) {
        model.getData(activity, map, this);
    }

    @Override
    public void loadCancelPublish(Activity activity, String id) {
        // Cancellation sends only the id, not a map as loadData does.
        model.getCancelPublishData(activity, id, this);
    }


    @Override
    public void onSuccess(ArrayList<MinePublishBean> data) {
        if (view != null) {
            view.setData(data);
        }
    }

    @Override
    public void onError(String data) {


    }

    @Override
    public void onDestroy() {
        view = null;
    }

    /**
     * Java chooses between the two onSuccess overloads by argument type, so only a String result
     * lands here.
     */
    @Override
    public void onSuccess(String data) {

        if (view != null) {
            view.setCancelPublishData(data);
        }

    }


}
