/*
 * Links the store-details view with its model. Each of the four load methods forwards the Activity
 * and request map, with this presenter as the listener. Each result comes back through its own
 * success callback, which calls the matching view setter. onDestroy drops the view reference, so
 * callbacks then find it null and do nothing.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnTheWaitingThinkingStoreDetailsFinishedListener;
import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.bean.TheWaitingThinkingStoreDetailsThreeBean;
import com.valvolia.rc.model.TheWaitingThinkingStoreDetailsModel;
import com.valvolia.rc.model.TheWaitingThinkingStoreDetailsModelImpl;
import com.valvolia.rc.view.TheWaitingThinkingStoreDetailsView;

import java.util.ArrayList;
import java.util.HashMap;

public class TheWaitingThinkingStoreDetailsPresenterImpl implements TheWaitingThinkingStoreDetailsPresenter, OnTheWaitingThinkingStoreDetailsFinishedListener {
    private TheWaitingThinkingStoreDetailsView view;
    private TheWaitingThinkingStoreDetailsModel model;
    public TheWaitingThinkingStoreDetailsPresenterImpl(TheWaitingThinkingStoreDetailsView view) {
        this.view = view;
        // Each presenter builds its own model object, so two store-details screens each hold a
        // separate model.
        model = new TheWaitingThinkingStoreDetailsModelImpl();
    }

    @Override
    public void loadData(Activity context, HashMap hashMap) {
        model.getData(context, hashMap, TheWaitingThinkingStoreDetailsPresenterImpl.this);
    }

    @Override
    public void loadTheExecutionResultData(Activity context, HashMap hashMap) {
        // The result is not returned here; it is delivered through onTheExecutionResultSuccess.
        model.getTheExecutionResultData(context, hashMap, TheWaitingThinkingStoreDetailsPresenterImpl.this);
    }

    @Override
    public void loadGoodOrNotData(Activity context, HashMap hashMap) {
        model.getGoodOrNotData(context, hashMap, TheWaitingThinkingStoreDetailsPresenterImpl.this);
    }

    @Override
    public void loadCommentData(Activity context, HashMap hashMap) {
        model.getCommentData(context, hashMap, TheWaitingThinkingStoreDetailsPresenterImpl.this);
    }

    @Override
    public void onDestroy() {
        // Only the view is released, and the model reference stays.
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<BaseBean> basedata_list) {
        if (view != null) {
            // basedata_list is forwarded without being copied.
            view.setData(basedata_list);
        }
    }

    @Override
    public void onTheExecutionResultSuccess(String text) {
        if (view != null) {
            // The execution result's text is forwarded as the model gives it.
            view.setTheExecutionResultData(text);
        }
    }

    @Override
    public void onGoodOrNotSuccess(String data) {
        if (view != null) {
            view.setGoodOrNotData(data);
        }
    }

    @Override
    public void onCommentSuccess(TheWaitingThinkingStoreDetailsThreeBean theWaitingThinkingStoreDetailsThreeBeanOb) {
        if (view != null) {
            // Unlike the other-store screen, a comment result here is a
            // TheWaitingThinkingStoreDetailsThreeBean rather than a CommentItem.
            view.setCommentData(theWaitingThinkingStoreDetailsThreeBeanOb);
        }
    }

    @Override
    public void onError(String message) {

    }
}
