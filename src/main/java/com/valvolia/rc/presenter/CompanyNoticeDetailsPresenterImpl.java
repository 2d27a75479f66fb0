/*
 * Forwards a notice-details screen's four requests to a model it creates, each time passing the
 * activity, the map and itself as listener. Results come back through five callbacks, each mapped
 * to one view setter: the notice bean to setData, a file list to setFileListData, and the messages
 * for back-to-the-side, love and cancel to their own setters. The file list has no load method of
 * its own; it comes from whichever model call reports it.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCompanyNoticeDetailsFinishedListener;
import com.valvolia.rc.bean.CompanyNoticeDetailsBean;
import com.valvolia.rc.bean.CompanyNoticeDetailsFileBean;
import com.valvolia.rc.model.CompanyNoticeDetailsModel;
import com.valvolia.rc.model.CompanyNoticeDetailsModelImpl;
import com.valvolia.rc.view.CompanyNoticeDetailsView;

import java.util.ArrayList;
import java.util.HashMap;

public class CompanyNoticeDetailsPresenterImpl implements CompanyNoticeDetailsPresenter, OnCompanyNoticeDetailsFinishedListener {

    private CompanyNoticeDetailsView view;
    private CompanyNoticeDetailsModel model;

    public CompanyNoticeDetailsPresenterImpl(CompanyNoticeDetailsView view) {
        this.view = view;
        model = new CompanyNoticeDetailsModelImpl();
    }

    @Override
    public void loadData(Activity mActivity, HashMap map) {
        model.getData(mActivity, map, this);
    }

    @Override
    public void loadBackToTheSideData(Activity mActivity, HashMap map) {
        model.getBackToTheSideData(mActivity, map, this);
    }

    @Override
    public void loadLoveData(Activity mActivity, HashMap map) {
        model.getLoveData(mActivity, map, this);
    }

    @Override
    public void loadCancelData(Activity mActivity, HashMap map){
        // loadCancelData maps onto the model's getCanCelData, spelled with an upper-case C in the
        // middle.
        model.getCanCelData(mActivity, map, this);
    }

    @Override
    public void onDestroy() {
        // Every callback checks the view first, so results after this are dropped.
        view = null;
    }

    @Override
    public void onSuccess(CompanyNoticeDetailsBean mDataM) {
        if (view != null) {
            view.setData(mDataM);
        }
    }

    @Override
    public void onBackToTheSideSuccess(String msg) {
        if (view != null) {
            view.setBackToTheSideData(msg);
        }
    }

    @Override
    public void onFileListSuccess(ArrayList<CompanyNoticeDetailsFileBean> mDataM) {
        if (view != null) {
            view.setFileListData(mDataM);
        }
    }

    @Override
    public void onLoveSuccess(String msg) {
        if (view != null) {
            view.setLoveData(msg);
        }
    }

    @Override
    public void onCancelSuccess(String msg) {
        if (view != null) {
            view.setCancelData(msg);
        }
    }



    @Override
    public void onError(String msg) {

    }
}
