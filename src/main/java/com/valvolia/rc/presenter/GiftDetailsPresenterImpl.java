/*
 * Connects a GiftDetailsView to a GiftDetailsModelImpl that it creates itself. Both load calls
 * hand the Activity and map to the model and pass this object as the callback, and the model's
 * results go on to the view. onDestroy clears the view, and each success callback checks for null,
 * so results that arrive after teardown are dropped. onError has an empty body, so a failed
 * request leaves the view unchanged.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnGiftDetailsFinishedListener;
import com.valvolia.rc.bean.GiftDetailsBean;
import com.valvolia.rc.model.GiftDetailsModel;
import com.valvolia.rc.model.GiftDetailsModelImpl;
import com.valvolia.rc.view.GiftDetailsView;

import java.util.HashMap;

public class GiftDetailsPresenterImpl implements GiftDetailsPresenter, OnGiftDetailsFinishedListener {
    private GiftDetailsView view;
    private GiftDetailsModel model;

    public GiftDetailsPresenterImpl(GiftDetailsView view) {
        this.view = view;
        this.model = new GiftDetailsModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap map) {
        model.getData(activity, map, this);
    }

    @Override
    public void loadExchangeGiftData(Activity activity, HashMap map) {
        model.getExchangeGiftData(activity, map, this);
    }

    @Override
    public void onDestroy() {
        // Only the view is released; the model reference is kept, so any later callback reaches
        // the null checks below and goes no further.
        this.view = null;
    }

    @Override
    public void onSuccess(GiftDetailsBean bean) {
        // The view can be null once onDestroy has run, because callbacks may arrive after
        // teardown.
        if (view != null) {
            view.setData(bean);
        }
    }

    @Override
    public void onExchangeGiftSuccess(String message) {
        if (view != null) {
            view.setExchangeGift(message);
        }
    }

    @Override
    public void onError(String message) {
    }
}
