/*
 * Forwards one map-driven load to a GiftsPicturesModelImpl built in the constructor, with this
 * presenter as the model's callback. A successful result list goes to the view only while it is
 * still attached. onDestroy nulls the view so late results are dropped, and onError does nothing.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnGiftsPicturesFinishedListener;
import com.valvolia.rc.bean.GiftsPicturesBean;
import com.valvolia.rc.model.GiftsPicturesModel;
import com.valvolia.rc.model.GiftsPicturesModelImpl;
import com.valvolia.rc.view.GiftsPicturesView;

import java.util.ArrayList;
import java.util.HashMap;

public class GiftsPicturesPresenterImpl implements GiftsPicturesPresenter, OnGiftsPicturesFinishedListener {
    private GiftsPicturesView view;
    private GiftsPicturesModel model;

    public GiftsPicturesPresenterImpl(GiftsPicturesView view) {
        this.view = view;
        this.model = new GiftsPicturesModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap map) {
        model.getData(activity, map, this);
    }

    @Override
    public void onDestroy() {
        // The model is not released or cancelled here; the null check in onSuccess is what keeps
        // late results away from a torn-down view.
        this.view = null;
    }

    @Override
    public void onSuccess(ArrayList<GiftsPicturesBean> data) {
        if (view != null) {
            view.setData(data);
        }
    }

    @Override
    public void onError(String message) {
    }
}
