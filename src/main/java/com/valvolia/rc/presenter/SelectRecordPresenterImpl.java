/*
 * Forwards a selection-record load with its request map to a model it creates, passing itself as
 * listener, and relays the returned list to the view. onDestroy nulls the view and onSuccess
 * checks it, so a list that arrives after destroy is dropped.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnSelectRecordFinishedListener;
import com.valvolia.rc.bean.SelectRecordBean;
import com.valvolia.rc.model.SelectRecordModel;
import com.valvolia.rc.model.SelectRecordModelImpl;
import com.valvolia.rc.view.SelectRecordView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 选品记录
 */
public class SelectRecordPresenterImpl implements SelectRecordPresenter,OnSelectRecordFinishedListener{

    private SelectRecordView view;
    private SelectRecordModel model;

    public SelectRecordPresenterImpl(SelectRecordView view) {
        this.view = view;
        model = new SelectRecordModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap hashMap) {
        // Results come back only through this object's callbacks, never as a return value.
        model.getData(activity,hashMap,this);
    }

    @Override
    public void onDestroy() {
        view=null;
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onSuccess(ArrayList<SelectRecordBean> mList) {
        if(view!=null){
            view.setData(mList);
        }
    }
}
