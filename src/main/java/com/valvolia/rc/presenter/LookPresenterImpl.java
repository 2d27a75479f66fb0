/*
 * Sends each request for a viewed item to the model, with this presenter as listener, and routes
 * each kind of result to a matching view method. The map-based calls cover loading, commenting,
 * sharing and liking. The string-based calls cover a main guide or display case item. The loaded
 * data arrives in one four-argument onSuccess, while the comment, share and like results each have
 * their own callback that carries a string. onDestroy nulls view and every success callback checks
 * it first, so results that come back after teardown go nowhere.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnLookFinishedListener;
import com.valvolia.rc.bean.LookBean;
import com.valvolia.rc.bean.ReviewRecordsBean;
import com.valvolia.rc.model.LookModel;
import com.valvolia.rc.model.LookModelImpl;
import com.valvolia.rc.view.LookView;

import java.util.ArrayList;
import java.util.HashMap;

public class LookPresenterImpl implements LookPresenter, OnLookFinishedListener {

    /* 声明变量 */
    private LookModel model;//声明模型成员变量
    private LookView view;//声明视图成员变量

    //构造函数，创建一个实例
    public LookPresenterImpl(LookView view) {
        this.view = view;
        model = new LookModelImpl();
    }

    @Override
    public void loadData(Activity mActivity, HashMap hashMap) {
        // The loaded item, liker names, review list and edit flag all arrive in one
        // onSuccess.
        model.getData(mActivity, hashMap, this);
    }

    @Override
    public void loadCommonData(Activity mActivity, HashMap hashMap) {
        // The model's answer comes back as a reply string through onCommentSuccess.
        model.onCommentData(mActivity, hashMap, this);
    }

    @Override
    public void loadShareData(Activity mActivity, HashMap hashMap) {
        // The answer is a forward count string, which onShareSuccess passes to the view.
        model.onShareData(mActivity, hashMap, this);
    }

    @Override
    public void onGoodOrNotGoodData(Activity mActivity, HashMap hashMap) {
        // The reply comes back through onGoodOrNotGoodSuccess.
        model.onGoodOrNotGoodData(mActivity, hashMap, this);

    }

    @Override
    public void loadMainGuideOrTheDisplayCaseData(Activity mActivity, String id) {
        model.getMainGuideOrTheDisplayCaseData(mActivity, id, this);
    }

    @Override
    public void onMainGuideOrTheDisplayCaseGoodOrNotGoodData(Activity mActivity, String isLove) {
        // isLove is forwarded unchanged; its meaning is settled by the model.
        model.onMainGuideOrTheDisplayCaseGoodOrNotGoodData(mActivity, isLove, this);
    }

    @Override
    public void onMainGuideOrTheDisplayCaseCommentData(Activity mActivity, String comment) {
        model.onMainGuideOrTheDisplayCaseCommentData(mActivity, comment, this);
    }

    @Override
    public void onMainGuideOrTheDisplayCaseShareData(Activity mActivity, String content, String shareTypeText) {
        // content is passed before shareTypeText, matching the model's parameter order.
        model.onMainGuideOrTheDisplayCaseShareData(mActivity, content, shareTypeText, this);
    }

    @Override
    public void onDestroy() {
        //防止句柄内存溢出
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void onSuccess(LookBean bean, String likerNames, ArrayList<ReviewRecordsBean> arrayList, boolean isEdit) {
        if (view != null) {
            view.setData(bean, likerNames, arrayList, isEdit);
        }
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onCommentSuccess(String response) {
        if (view != null) {
            view.onCommonSuccess(response);
        }
    }

    @Override
    public void onShareSuccess(String forwardCount) {
        if (view != null) {
            view.onShareSuccess(forwardCount);
        }
    }

    @Override
    public void onGoodOrNotGoodSuccess(String response) {
        if (view != null) {
            view.onGoodOrNotGoodSuccess(response);
        }
    }
}
