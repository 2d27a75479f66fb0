/*
 * Connects a return-visit record screen to its model. Each load call hands the activity and
 * request map to the model, with this object as the listener. The model's success callbacks come
 * back here and are relayed to the view. The view reference is the only shared state: onDestroy
 * clears it, and each relaying callback checks it first, so results that arrive after teardown are
 * dropped.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnReturnVisitToRecordFinishedListener;
import com.valvolia.rc.bean.ReturnVisitToRecordBean;
import com.valvolia.rc.model.ReturnVisitToRecordModel;
import com.valvolia.rc.model.ReturnVisitToRecordModelImpl;
import com.valvolia.rc.view.ReturnVisitToRecordView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 回访记录
 */
public class ReturnVisitToRecordPresenterImpl implements ReturnVisitToRecordPresenter,OnReturnVisitToRecordFinishedListener{

    private ReturnVisitToRecordView view;
    private ReturnVisitToRecordModel model;
    public ReturnVisitToRecordPresenterImpl(ReturnVisitToRecordView view) {
        this.view = view;
        // The model is built here, one per presenter, so the list, like and delete requests all go
        // through the same instance.
        model = new ReturnVisitToRecordModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap hashMap) {
        model.getData(activity,hashMap,this);
    }

    @Override
    public void loadGoodData(Activity activity, HashMap hashMap) {
        model.getGoodData(activity,hashMap,this);
    }

    @Override
    public void loadDeleteData(Activity activity, HashMap hashMap) {
        model.getDeleteData(activity,hashMap,this);
    }

    @Override
    public void onDestroy() {
        // Clearing the view makes late model callbacks find null and do nothing, instead of
        // touching a destroyed screen.
        view=null;
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onSuccess(ArrayList<ReturnVisitToRecordBean> mList) {
        if(view!=null){
            view.setData(mList);
        }
    }

    /**
     * Like and delete results, the server's text and the row position as text, are passed on
     * unchanged.
     */
    @Override
    public void onGoodSuccess(String msg) {
        if(view!=null){
            view.onGoodData(msg);
        }
    }

    @Override
    public void onDeleteSuccess(String position) {
        if(view!=null){
            view.onDeleteData(position);
        }
    }
}
