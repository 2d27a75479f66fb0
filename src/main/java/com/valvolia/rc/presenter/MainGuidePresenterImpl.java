/*
 * Sends list loads and per-item actions for guide entries to the model, with this presenter as
 * listener, and sends each result to its own view method. Two list loads take parameter maps. The
 * like, comment and share actions send the whole MainGuideBean. The delete action sends only two
 * id strings. Like and comment results reach the view as a MainGuideBean, while share and delete
 * results reach it as strings. onDestroy nulls view and every success callback checks it first.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnMainGuideFinishedListener;
import com.valvolia.rc.bean.MainGuideBean;
import com.valvolia.rc.model.MainGuideModel;
import com.valvolia.rc.model.MainGuideModelImpl;
import com.valvolia.rc.view.MainGuideView;

import java.util.ArrayList;
import java.util.HashMap;

public class MainGuidePresenterImpl implements MainGuidePresenter, OnMainGuideFinishedListener {

    /* 声明变量 */
    private MainGuideModel model;//声明模型成员变量
    private MainGuideView view;//声明视图成员变量

    //构造函数，创建一个实例
    public MainGuidePresenterImpl(MainGuideView view) {
        this.view = view;
        model = new MainGuideModelImpl();
    }

    @Override
    public void loadMainGuideData(Activity mActivity, HashMap params) {
        model.getData(mActivity, params, this);
    }

    @Override
    public void loadTheDisplayCaseData(Activity mActivity, HashMap params) {
        model.getTheDisplayCaseData(mActivity, params, this);
    }

    @Override
    public void onLoadGoodOrNotGoodData(Activity mActivity, MainGuideBean bean) {
        model.getGoodOrNotGoodData(mActivity, bean, this);
    }

    @Override
    public void onLoadCommentData(Activity mActivity, MainGuideBean bean, String comment) {
        // The comment text goes to the model next to the bean it belongs to.
        model.getCommentData(mActivity, bean, comment, this);
    }

    @Override
    public void onLoadShareData(Activity mActivity, MainGuideBean bean, String state) {
        // state is forwarded unchanged together with the bean.
        model.getShareData(mActivity, bean, state, this);
    }

    @Override
    public void onLoadDeleteData(Activity mActivity, String id, String wpgId) {
        // Unlike the other item actions, delete sends only the two ids and no bean.
        model.getDeleteData(mActivity, id, wpgId, this);
    }

    @Override
    public void onDestroy() {
        //防止句柄内存溢出
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void onSuccess(ArrayList<MainGuideBean> list) {
        if (view != null) {
            view.setData(list);
        }
    }

    @Override
    public void onGoodOrNotGoodSuccess(MainGuideBean itemBean) {
        if (view != null) {
            view.setGoodOrNotGoodData(itemBean);
        }
    }

    @Override
    public void onCommentSuccess(MainGuideBean itemBean) {
        if (view != null) {
            view.setCommentData(itemBean);
        }
    }

    @Override
    public void onShareSuccess(String result) {
        if (view != null) {
            view.setShareData(result);
        }
    }

    @Override
    public void onDeleteSuccess(String responseString) {
        if (view != null) {
            view.setDeleteData(responseString);
        }
    }

    @Override
    public void onError(String error) {

    }
}
