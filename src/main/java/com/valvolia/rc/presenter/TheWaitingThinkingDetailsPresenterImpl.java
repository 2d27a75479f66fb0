/*
 * Forwards three kinds of waiting-thinking detail requests to its model and pushes each result to
 * the view. Each load call passes the Activity and the request map straight through, with this
 * presenter as the listener. The details call also passes the thinking_approve string. onDestroy
 * nulls the view, and each success callback checks for null, so a late result is ignored and never
 * touches a released view.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnTheWaitingThinkingDetailsFinishedListener;
import com.valvolia.rc.bean.TheWaitingThinkingDetailsBean;
import com.valvolia.rc.model.TheWaitingThinkingDetailsModel;
import com.valvolia.rc.model.TheWaitingThinkingDetailsModelImpl;
import com.valvolia.rc.view.TheWaitingThinkingDetailsView;

import java.util.ArrayList;
import java.util.HashMap;

public class TheWaitingThinkingDetailsPresenterImpl implements TheWaitingThinkingDetailsPresenter, OnTheWaitingThinkingDetailsFinishedListener {
    private TheWaitingThinkingDetailsView view;
    private TheWaitingThinkingDetailsModel model;
    public TheWaitingThinkingDetailsPresenterImpl(TheWaitingThinkingDetailsView view) {
        this.view = view;
        model = new TheWaitingThinkingDetailsModelImpl();
    }

    @Override
    public void loadData(Activity context, HashMap hashMap) {
        model.getData(context, hashMap, TheWaitingThinkingDetailsPresenterImpl.this);
    }

    @Override
    public void loadPerformShopData(Activity context, HashMap hashMap) {
        model.getPerformShopData(context, hashMap, TheWaitingThinkingDetailsPresenterImpl.this);
    }

    @Override
    public void loadDetailsData(Activity context, HashMap hashMap, String thinking_approve) {
        // thinking_approve is not read here, and only the model uses it.
        model.getDetailsData(context, hashMap, thinking_approve, TheWaitingThinkingDetailsPresenterImpl.this);
    }

    @Override
    public void onDestroy() {
        // Only the view reference is cleared here, and the model is left as it is.
        view = null;
    }

    @Override
    public void onSuccess(String data) {
        if (view != null) {
            // data arrives as a plain string and is left for the view to interpret.
            view.setData(data);
        }
    }

    @Override
    public void onPerformShopSuccess(ArrayList<TheWaitingThinkingDetailsBean.TaskShopsBean> taskShopsBeanArrayList) {
        if (view != null) {
            view.setPerformShopData(taskShopsBeanArrayList);
        }
    }

    @Override
    public void onDetailsSuccess(TheWaitingThinkingDetailsBean theWaitingThinkingDetailsBeanOb, String pictures, String userIds) {
        // userIds is delivered alongside pictures, so the view receives both with the details
        // bean.
        if (view != null) {
            view.setDetailsData(theWaitingThinkingDetailsBeanOb, pictures, userIds);
        }
    }

    @Override
    public void onError(String message) {

    }
}
