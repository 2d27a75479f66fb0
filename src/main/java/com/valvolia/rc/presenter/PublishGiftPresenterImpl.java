/*
 * Presenter that passes the request map to a PublishGiftModelImpl, registering itself as the
 * listener, and hands the model's string result to the view through setData.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnPublishGiftFinishedListener;
import com.valvolia.rc.model.PublishGiftModel;
import com.valvolia.rc.model.PublishGiftModelImpl;
import com.valvolia.rc.view.PublishGiftView;

import java.util.HashMap;

public class PublishGiftPresenterImpl implements PublishGiftPresenter, OnPublishGiftFinishedListener {

    private PublishGiftView view;
    private PublishGiftModel model;

    public PublishGiftPresenterImpl(PublishGiftView view) {
        this.view = view;
        model = new PublishGiftModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap map) {
        model.getData(activity, map, this);
    }

    @Override
    public void onSuccess(String data) {
        // The view is null after onDestroy, so a result arriving after teardown is dropped.
        if (view != null) {
            view.setData(data);
        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
