/*
 * Forwards each review-record request to a model it builds itself, passing this object as the
 * listener on every call. Results come back on two paths: lists go through onSuccess to
 * view.setData, and plain strings go through onCommonSuccess to the view's method of the same
 * name. The only shared state is the view field, which onDestroy nulls and both callbacks check,
 * so answers that arrive after the screen is gone are dropped.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnReviewRecordsFinishedListener;
import com.valvolia.rc.bean.ReviewRecordsBean;
import com.valvolia.rc.model.ReviewRecordsModel;
import com.valvolia.rc.model.ReviewRecordsModelImpl;
import com.valvolia.rc.view.ReviewRecordsView;

import java.util.ArrayList;
import java.util.HashMap;

public class ReviewRecordsPresenterImpl implements ReviewRecordsPresenter,OnReviewRecordsFinishedListener{

    private ReviewRecordsView view;
    private ReviewRecordsModel model;

    public ReviewRecordsPresenterImpl(ReviewRecordsView view) {
        this.view = view;
        model = new ReviewRecordsModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap hashMap) {
        model.getData(activity,hashMap,this);
    }

    @Override
    public void loadCommonData(Activity activity, HashMap hashMap) {
        model.getCommonData(activity,hashMap,this);
    }

    @Override
    public void loadWaitingThinkingCommentsData(Activity activity, HashMap hashMap) {
        model.getWaitingThinkingCommentsData(activity, hashMap, this);
    }

    @Override
    public void loadMainGuideTheDisplayCaseData(Activity activity) {
        // Unlike the other loads, this one sends no request map; only the activity and the
        // listener reach the model.
        model.getMainGuideTheDisplayCaseData(activity, this);
    }

    @Override
    public void loadMainGuideTheDisplayCaseCommentData(Activity activity,String content) {
        model.getMainGuideTheDisplayCaseCommentData(activity, content, this);
    }


    @Override
    public void onDestroy() {
        view=null;
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onSuccess(ArrayList<ReviewRecordsBean> mList) {
        if(view!=null){
            view.setData(mList);
        }
    }

    @Override
    public void onCommonSuccess(String str) {
        if(view!=null){
            view.onCommonSuccess(str);
        }
    }

}
