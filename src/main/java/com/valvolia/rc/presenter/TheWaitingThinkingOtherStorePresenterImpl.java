/*
 * Passes the other-store view's four requests to its model and returns each result to the view.
 * loadDoTopData differs from the others: it sends a BaseBean list and a position instead of a
 * request map. onDestroy clears the view, and after that each success callback does nothing.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnTheWaitingThinkingOtherStoreFinishedListener;
import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.bean.CommentItem;
import com.valvolia.rc.model.TheWaitingThinkingOtherStoreModel;
import com.valvolia.rc.model.TheWaitingThinkingOtherStoreModelImpl;
import com.valvolia.rc.view.TheWaitingThinkingOtherStoreView;

import java.util.ArrayList;
import java.util.HashMap;

public class TheWaitingThinkingOtherStorePresenterImpl implements TheWaitingThinkingOtherStorePresenter, OnTheWaitingThinkingOtherStoreFinishedListener {
    private TheWaitingThinkingOtherStoreView view;
    private TheWaitingThinkingOtherStoreModel model;
    public TheWaitingThinkingOtherStorePresenterImpl(TheWaitingThinkingOtherStoreView view) {
        this.view = view;
        model = new TheWaitingThinkingOtherStoreModelImpl();
    }

    @Override
    public void loadData(Activity context, HashMap hashMap) {
        model.getData(context, hashMap, TheWaitingThinkingOtherStorePresenterImpl.this);
    }

    @Override
    public void loadGoodOrNotData(Activity context, HashMap hashMap) {
        model.getGoodOrNotData(context, hashMap, TheWaitingThinkingOtherStorePresenterImpl.this);
    }

    @Override
    public void loadCommentData(Activity context, HashMap hashMap) {
        model.getCommentData(context, hashMap, TheWaitingThinkingOtherStorePresenterImpl.this);
    }

    @Override
    public void loadDoTopData(Activity context, ArrayList<BaseBean> dataList, int position) {
        // position is not checked against dataList's size here, so callers should pass an index
        // that lies inside the list.
        model.getDoTopData(context, dataList, position, TheWaitingThinkingOtherStorePresenterImpl.this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<BaseBean> basedata_list) {
        if (view != null) {
            // The list reference is forwarded as it is, with no copy.
            view.setData(basedata_list);
        }
    }

    @Override
    public void onGoodOrNotSuccess(String data) {
        if (view != null) {
            // The good-or-not result arrives as a raw string.
            view.setGoodOrNotData(data);
        }
    }

    @Override
    public void onCommentSuccess(CommentItem commentItem) {
        if (view != null) {
            // The comment result arrives as a single CommentItem.
            view.setCommentData(commentItem);
        }
    }

    @Override
    public void onError(String message) {

    }
}
