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

/**
 * Each request forwards to LookModel with this presenter as listener. Every callback below reaches
 * the view only while it is set.
 */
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
        // The loaded item, display case id, review list and like state all arrive in one
        // onSuccess.
        model.getData(mActivity, hashMap, this);
    }

    @Override
    public void loadCommonData(Activity mActivity, HashMap hashMap) {
        // The comment request takes the whole HashMap; the caller builds its contents.
        model.onCommentData(mActivity, hashMap, this);
    }

    @Override
    public void loadShareData(Activity mActivity, HashMap hashMap) {
        model.onShareData(mActivity, hashMap, this);
    }

    @Override
    public void onGoodOrNotGoodData(Activity mActivity, HashMap hashMap) {
        model.onGoodOrNotGoodData(mActivity, hashMap, this);

    }

    @Override
    public void loadMainGuideOrTheDisplayCaseData(Activity mActivity, String id) {
        model.getMainGuideOrTheDisplayCaseData(mActivity, id, this);
    }

    @Override
    public void onMainGuideOrTheDisplayCaseGoodOrNotGoodData(Activity mActivity, String id) {
        model.onMainGuideOrTheDisplayCaseGoodOrNotGoodData(mActivity, id, this);
    }

    @Override
    public void onMainGuideOrTheDisplayCaseCommentData(Activity mActivity, String id) {
        model.onMainGuideOrTheDisplayCaseCommentData(mActivity, id, this);
    }

    @Override
    public void onMainGuideOrTheDisplayCaseShareData(Activity mActivity, String shareCount, String id) {
        // shareCount is passed before id, matching the model's parameter order.
        model.onMainGuideOrTheDisplayCaseShareData(mActivity, shareCount, id, this);
    }

    @Override
    public void onDestroy() {
        //防止句柄内存溢出
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void onSuccess(LookBean bean, String displayCaseId, ArrayList<ReviewRecordsBean> arrayList, boolean isGoodOrNotGood) {
        if (view != null) {
            view.setData(bean, displayCaseId, arrayList, isGoodOrNotGood);
        }
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onCommentSuccess(String id) {
        if (view != null) {
            view.onCommonSuccess(id);
        }
    }

    @Override
    public void onShareSuccess(String share) {
        if (view != null) {
            view.onShareSuccess(share);
        }
    }

    @Override
    public void onGoodOrNotGoodSuccess(String goodOrNotGood) {
        if (view != null) {
            view.onGoodOrNotGoodSuccess(goodOrNotGood);
        }
    }
}
