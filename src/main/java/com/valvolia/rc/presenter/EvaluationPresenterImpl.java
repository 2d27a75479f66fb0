/*
 * Sends a page id and an evaluation text to a model it creates and passes the model's string reply
 * to the view. It listens through the shared single-string success interface. onDestroy clears the
 * view, so a late reply is dropped.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.model.EvaluationModel;
import com.valvolia.rc.model.EvaluationModelImpl;
import com.valvolia.rc.view.EvaluationView;

public class EvaluationPresenterImpl implements EvaluationPresenter, OnCommonFinishedListener {

    private EvaluationView view;
    private EvaluationModel model;

    public EvaluationPresenterImpl(EvaluationView view) {
        this.view = view;
        model = new EvaluationModelImpl();
    }


    /***
     * 获取审核数据
     *
     * @param activity 上下文
     * @param pageId   审核列表Id
     * @param evaluate 评审内容
     */
    @Override
    public void loadData(Activity activity, String pageId, String evaluate) {
        model.getData(activity, pageId, evaluate, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    /**
     * The reply string goes to setSuccessData unchanged, and only while the view is still set.
     */
    @Override
    public void onSuccess(String data) {
        if (view != null) {
            view.setSuccessData(data);
        }
    }

    @Override
    public void onError(String data) {

    }

}
