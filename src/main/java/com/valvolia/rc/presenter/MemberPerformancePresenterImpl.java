/*
 * Routes four member requests to a model it builds and registers itself as both the
 * member-performance listener and the common listener. The list with isExpendedMember goes to
 * setData, and the good-or-not message goes to onGoodOrNotSuccess. The export string goes to
 * onExportSuccess, and the common single-string success goes to onUpHeaderSuccess. Each forward
 * happens only while the view is set, and onDestroy clears it.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnMemberPerformanceFinishedListener;
import com.valvolia.rc.bean.MemberPerformanceBean;
import com.valvolia.rc.model.MemberPerformanceModel;
import com.valvolia.rc.model.MemberPerformanceModelImpl;
import com.valvolia.rc.view.MemberPerformanceView;

import java.util.ArrayList;
import java.util.HashMap;

public class MemberPerformancePresenterImpl implements MemberPerformancePresenter,
        OnMemberPerformanceFinishedListener, OnCommonFinishedListener{

    private MemberPerformanceView view;
    private MemberPerformanceModel model;

    public MemberPerformancePresenterImpl(MemberPerformanceView view){

        this.view = view;
        model = new MemberPerformanceModelImpl();

    }

    @Override
    public void loadData(Activity activity, HashMap paramsHashMap, boolean isExpendedMember) {

        model.getData(activity, paramsHashMap, this, isExpendedMember);

    }

    @Override
    public void loadGoodOrNotData(Activity activity,HashMap paramsHashMap) {

        model.getGoodOrNotData(activity, paramsHashMap, this);

    }

    @Override
    public void loadUpHeaderImageData(Activity activity, String vipNo, String imgPath) {

        // The view's onUpHeaderSuccess is fed only from onSuccess(String), the common-listener
        // callback, since no header-specific callback exists here.
        model.getUpHeaderImgData(activity, vipNo, imgPath, this);

    }

    @Override
    public void loadExportData(Activity activity, String memberType, ArrayList<MemberPerformanceBean> list) {

        // The caller's list is handed to the model as is, together with memberType.
        model.getExportMemberData(activity, memberType, list, this);

    }

    @Override
    public void onDestroy() {

        view = null;

    }

    /**
     * isExpendedMember is passed on as the model reports it.
     */
    @Override
    public void onSuccess(ArrayList<MemberPerformanceBean> data, boolean isExpendedMember) {

        if (view != null){

            view.setData(data, isExpendedMember);

        }

    }

    @Override
    public void onGoodOrNotSuccess(String msg) {

        if (view != null){

            view.onGoodOrNotSuccess(msg);

        }

    }

    @Override
    public void onExportSuccess(String url) {

        if (view != null){

            view.onExportSuccess(url);

        }

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onSuccess(String result) {

        if (view != null){

            view.onUpHeaderSuccess(result);

        }

    }
}
