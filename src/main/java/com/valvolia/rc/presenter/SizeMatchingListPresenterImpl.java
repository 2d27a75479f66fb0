/*
 * Presenter for the size-matching list. One model, built in the constructor, serves both listing
 * and export, and this presenter is passed as the callback for each. Unlike most presenters in
 * this package, onDestroy leaves the view set, so callbacks still reach the view after it. The
 * null checks only matter when the constructor was given a null view.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnSizeMatchingListFinishedListener;
import com.valvolia.rc.bean.SizeMatchingListBean;
import com.valvolia.rc.model.SizeMatchingListModel;
import com.valvolia.rc.model.SizeMatchingListModelImpl;
import com.valvolia.rc.view.SizeMatchingListView;

import java.util.ArrayList;

/**
 * The two listeners bring two onSuccess overloads: a String alone goes to the export setter, a
 * list plus the raw reply goes to setData.
 */
public class SizeMatchingListPresenterImpl implements SizeMatchingListPresenter, OnSizeMatchingListFinishedListener, OnCommonFinishedListener {
    private SizeMatchingListView view;
    private SizeMatchingListModel model;

    public SizeMatchingListPresenterImpl(SizeMatchingListView sizeMatchingListView) {
        this.view = sizeMatchingListView;
        model = new SizeMatchingListModelImpl();
    }

    @Override
    public void loadData(Activity activity, String param) {
        model.getData(activity, param, this);
    }

    @Override
    public void loadOutputData(Activity activity, String param) {
        model.getExportData(activity, param, this);
    }

    @Override
    public void onSuccess(String url) {
        if (view != null) {
            view.setOutputSuccessData(url);
        }
    }

    @Override
    public void onSuccess(ArrayList<SizeMatchingListBean> arrayList, String response) {
        if (view != null) {
            view.setData(arrayList, response);
        }
    }

    /**
     * A failure in either request leaves the view unchanged.
     */
    @Override
    public void onError(String error) {

    }

    @Override
    public void onDestroy() {

    }
}
