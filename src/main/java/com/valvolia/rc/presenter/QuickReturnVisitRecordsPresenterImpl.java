package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnQuickReturnVisitRecordsFinishedListener;
import com.valvolia.rc.bean.QuickReturnVisitRecordsNodeBean;
import com.valvolia.rc.model.QuickReturnVisitRecordsModel;
import com.valvolia.rc.model.QuickReturnVisitRecordsModelImpl;
import com.valvolia.rc.view.QuickReturnVisitRecordsView;

/**
 * Node data, header data and the finish submission each have their own success callback, and each
 * one is routed to its matching view setter.
 */
public class QuickReturnVisitRecordsPresenterImpl implements QuickReturnVisitRecordsPresenter, OnQuickReturnVisitRecordsFinishedListener{
    private QuickReturnVisitRecordsView view;
    private QuickReturnVisitRecordsModel model;

    public QuickReturnVisitRecordsPresenterImpl(QuickReturnVisitRecordsView view) {
        this.view = view;
        model = new QuickReturnVisitRecordsModelImpl();
    }

    @Override
    public void loadNodeData(Activity activity, String visitId) {
        model.getNodeData(activity, visitId, this);
    }

    /**
     * Every field is passed to the model unchanged and in the same order. All values are strings
     * and none are checked here.
     */
    @Override
    public void finishData(Activity activity, String visitId, String starCount, String remark, String note,
                           String noteArrive, String userId, String visitNoteId, String newNote,
                           String returnVisitNoteId, String correctsCustNameId, String actualSettlementAmount,
                           String stillOwe) {
        model.getFinishData(activity, visitId, starCount, remark, note, noteArrive, userId,
                visitNoteId, newNote, returnVisitNoteId, correctsCustNameId, actualSettlementAmount, stillOwe,this);
    }

    @Override
    public void loadHeadData(Activity activity, String custNo, String userId) {
        model.getHeadData(activity, custNo, userId, this);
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

    /**
     * The name and the other header text arrive as two separate strings, and both go to the view
     * in one call.
     */
    @Override
    public void onHeadSuccess(String nameData, String otherData) {
        if (view != null){
            view.setHeadData(nameData, otherData);
        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onDestroy() {
        // After this, node, finish and head results are all ignored.
        view = null;
    }
}
