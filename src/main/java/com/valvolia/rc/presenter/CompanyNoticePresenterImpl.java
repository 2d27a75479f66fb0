/*
 * Loads a company-notice list: loadData forwards the activity and map to an OnCompanyNoticeModel
 * created in the constructor, with this presenter as listener, and the resulting CompanyNoticeBean
 * list goes to setData while the view is still set. onDestroy clears the view so later results are
 * dropped.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCompanyNoticeFinishedListener;
import com.valvolia.rc.bean.CompanyNoticeBean;
import com.valvolia.rc.model.OnCompanyNoticeModel;
import com.valvolia.rc.model.OnCompanyNoticeModelImpl;
import com.valvolia.rc.view.CompanyNoticeView;

import java.util.ArrayList;
import java.util.HashMap;

public class CompanyNoticePresenterImpl implements CompanyNoticePresenter, OnCompanyNoticeFinishedListener {

    private CompanyNoticeView view;
    private OnCompanyNoticeModel model;

    public CompanyNoticePresenterImpl(CompanyNoticeView view) {
        this.view = view;
        model = new OnCompanyNoticeModelImpl();
    }

    @Override
    public void loadData(Activity mActivity, HashMap map) {
        model.getData(mActivity, map, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<CompanyNoticeBean> mDataM) {
        if (view != null) {
            view.setData(mDataM);
        }
    }

    @Override
    public void onError(String msg) {

    }
}
