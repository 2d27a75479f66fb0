/*
 * Presenter for the store summary. It sends data, favourite and unfavourite requests to a model
 * that the constructor creates, with itself as the listener for all three. The list and its total
 * arrive through one onSuccess, while favourite outcomes arrive through the String overload, which
 * dispatches on the message text. onDestroy clears the view, and each forward checks it.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnStoreBriefingFinishedListener;
import com.valvolia.rc.bean.StoreBriefingBean;
import com.valvolia.rc.model.StoreBriefingModel;
import com.valvolia.rc.model.StoreBriefingModelImpl;
import com.valvolia.rc.view.StoreBriefingView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 店铺概要
 */

public class StoreBriefingPresenterImpl implements StoreBriefingPresenter, OnStoreBriefingFinishedListener, OnCommonFinishedListener {
    private StoreBriefingView view;
    private StoreBriefingModel model;

    public StoreBriefingPresenterImpl(StoreBriefingView v) {
        view = v;
        model = new StoreBriefingModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap hashMap, String url) {
        // The url is passed to the model unchanged.
        model.getData(activity, hashMap, url, this);
    }

    @Override
    public void loadLoveData(Activity activity, HashMap hashMap) {
        model.getLoveData(activity, hashMap, this);
    }

    /**
     * 取消收藏
     */
    @Override
    public void loadCancelLoveData(Activity activity, HashMap hashMap) {
        model.getCancelLoveData(activity, hashMap, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<StoreBriefingBean> arrayList, String countTotal) {
        if (view != null) {
            view.setData(arrayList, countTotal);
        }
    }

    /**
     * 收藏成功
     */
    @Override
    public void onSuccess(String msg) {
        // Only the exact strings "love" and "cancel" are acted on, and that same string is passed
        // to the view. For example, "cancel" becomes onCancelLoveSuccess("cancel"). Any other text
        // is ignored. msg must not be null, since a switch on a null String throws
        // NullPointerException.
        switch (msg) {
            case "love":
                if (view != null) {
                    view.onLoveSuccess(msg);
                }
                break;
            case "cancel":
                if (view != null) {
                    view.onCancelLoveSuccess(msg);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String error) {

    }

}
