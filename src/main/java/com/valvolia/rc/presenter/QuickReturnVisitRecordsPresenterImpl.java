/*
 * Presenter for a quick return-visit screen with three requests, each forwarded to a
 * QuickReturnVisitRecordsModelImpl with this presenter as the listener. The requests are node data
 * for a days value, a header lookup by shop code and VIP number, and a finish call that carries
 * the full visit record. Each success callback forwards to its matching view setter only while the
 * view is set, and onDestroy clears it.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnQuickReturnVisitRecordsFinishedListener;
import com.valvolia.rc.bean.QuickReturnVisitRecordsNodeBean;
import com.valvolia.rc.model.QuickReturnVisitRecordsModel;
import com.valvolia.rc.model.QuickReturnVisitRecordsModelImpl;
import com.valvolia.rc.view.QuickReturnVisitRecordsView;

public class QuickReturnVisitRecordsPresenterImpl implements QuickReturnVisitRecordsPresenter, OnQuickReturnVisitRecordsFinishedListener{
    private QuickReturnVisitRecordsView view;
    private QuickReturnVisitRecordsModel model;

    public QuickReturnVisitRecordsPresenterImpl(QuickReturnVisitRecordsView view) {
        this.view = view;
        model = new QuickReturnVisitRecordsModelImpl();
    }

    @Override
    public void loadNodeData(Activity activity, String days) {
        model.getNodeData(activity, days, this);
    }

    @Override
    public void finishData(Activity activity, String nodeId, String modeId, String vipNo, String vipName,
                           String vipBirthday, String vipMobile, String vipSex, String shopCode,
                           String visContent, String resState, String resId, String resName) {
        // All twelve record fields are passed in the order they arrive, so this argument order
        // must match the model's signature; resState, resId and resName follow visContent, and the
        // listener comes last.
        model.getFinishData(activity, nodeId, modeId, vipNo, vipName, vipBirthday, vipMobile,
                vipSex, shopCode, visContent, resState, resId, resName,this);
    }

    @Override
    public void loadHeadData(Activity activity, String shopCode, String vipNo) {
        model.getHeadData(activity, shopCode, vipNo, this);
    }

    @Override
    public void onNodeSuccess(QuickReturnVisitRecordsNodeBean bean) {
        if (view != null){
            view.setNoteData(bean);
        }
    }

    @Override
    public void onFinishSuccess(String data) {
        if (view != null){
            view.setFinishData(data);
        }
    }

    @Override
    public void onHeadSuccess(String headImg, String age) {
        // The header result is two strings, headImg and age, passed to the view unchanged.
        if (view != null){
            view.setHeadData(headImg, age);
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
