/*
 * Presenter for the waiting-thinking screen with three requests: the main query, the
 * perform-person list and the perform-shop list. Each goes to a NewTheWaitingThinkingModelImpl
 * built in the constructor, with this object as listener. Each success callback is passed to the
 * view setter of the same kind. onDestroy sets view to null and every success callback tests it,
 * so results delivered afterwards are dropped; onError passes nothing on.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnNewTheWaitingThinkingFinishedListener;
import com.valvolia.rc.adapter.NewTheWaitingThinkingAdapter;
import com.valvolia.rc.adapter.NewTheWaitingThinkingPerformPersonAdapter;
import com.valvolia.rc.bean.NewTheWaitingThinkingPerformPersonBean;
import com.valvolia.rc.bean.TheWaitingThinkingDetailsBean;
import com.valvolia.rc.model.NewTheWaitingThinkingModel;
import com.valvolia.rc.model.NewTheWaitingThinkingModelImpl;
import com.valvolia.rc.view.NewTheWaitingThinkingView;

import java.util.ArrayList;
import java.util.HashMap;

public class NewTheWaitingThinkingPresenterImpl implements NewTheWaitingThinkingPresenter, OnNewTheWaitingThinkingFinishedListener {
    private NewTheWaitingThinkingView view;
    private NewTheWaitingThinkingModel model;

    public NewTheWaitingThinkingPresenterImpl(NewTheWaitingThinkingView view) {
        this.view = view;
        model = new NewTheWaitingThinkingModelImpl();
    }

    /**
     * Both adapters and isTour go straight to the model. This class never reads or changes them
     * itself.
     */
    @Override
    public void loadData(Activity activity, HashMap hashMap,NewTheWaitingThinkingAdapter newTheWaitingThinkingAdapter, NewTheWaitingThinkingPerformPersonAdapter performPersonAdapter, boolean isTour) {
        model.getData(activity, hashMap,newTheWaitingThinkingAdapter,performPersonAdapter, isTour, this);
    }

    @Override
    public void loadPerformPersonData(Activity activity, HashMap hashMap) {
        model.getPerformPersonData(activity, hashMap,this);
    }

    @Override
    public void loadPerformShopData(Activity activity, HashMap hashMap) {
        model.getPerformShopData(activity, hashMap,this);
    }

    @Override
    public void onDestroy() {
        // Only the view is released and model stays. A load called after this still reaches the
        // model, but its result is dropped by the null checks.
        view = null;
    }

    @Override
    public void onError(String failData) {

    }

    /**
     * The main query's result is a single String and goes to setData as is, with no parsing here.
     */
    @Override
    public void onSuccess(String data) {
        if (view != null) {
            view.setData(data);
        }
    }

    @Override
    public void onPerformPersonSuccess(ArrayList<NewTheWaitingThinkingPerformPersonBean> data) {
        if (view != null) {
            view.setPerformPersonData(data);
        }
    }

    /**
     * shops travels beside the TaskShopsBean list and reaches setPerformShopData unchanged, as the
     * second argument.
     */
    @Override
    public void onPerformShopSuccess(ArrayList<TheWaitingThinkingDetailsBean.TaskShopsBean> data,String shops) {
        if (view != null) {
            view.setPerformShopData(data,shops);
        }
    }
}
