/*
 * Presenter that forwards each load request to a PublishCompanyNoticeModelImpl it creates itself,
 * passing itself as the listener, and relays the model's success callbacks to the view. The view
 * reference is the only state shared between requests and callbacks. onDestroy clears it, after
 * which both success callbacks drop their results instead of touching a screen that is gone.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnPublishCompanyNoticeFinishedListener;
import com.valvolia.rc.bean.CompanyNoticeDetailsBean;
import com.valvolia.rc.model.PublishCompanyNoticeModel;
import com.valvolia.rc.model.PublishCompanyNoticeModelImpl;
import com.valvolia.rc.view.PublishCompanyNoticeView;

import java.util.HashMap;

public class PublishCompanyNoticePresenterImpl implements PublishCompanyNoticePresenter, OnPublishCompanyNoticeFinishedListener {

    private PublishCompanyNoticeView view;
    private PublishCompanyNoticeModel model;

    public PublishCompanyNoticePresenterImpl(PublishCompanyNoticeView view) {
        this.view = view;
        model = new PublishCompanyNoticeModelImpl();
    }

    @Override
    public void loadBackToTheSideData(Activity activity, HashMap map) {
        model.getBackToTheSideData(activity, map, this);
    }

    @Override
    public void loadNewCompanyNoticeData(Activity activity, HashMap map) {
        model.getNewCompanyNoticeData(activity, map, this);
    }

    @Override
    public void onBackToTheSideSuccess(CompanyNoticeDetailsBean bean) {
        // The view is null once onDestroy has run, so a result that arrives later is discarded
        // here.
        if (view != null) {
            view.setBackToTheSideData(bean);
        }
    }

    @Override
    public void onNewCompanyNoticeSuccess(String data) {
        if (view != null) {
            view.setNewCompanyNoticeData(data);
        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
