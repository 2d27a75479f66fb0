/*
 * Forwards store-content loads and saves to a model built in the constructor and registers itself
 * as the model's listener. A load result reaches the view as a bean list plus a total page string.
 * A save result also carries a flag that tells the view whether to show a dialog. The view field
 * is the only state besides the model, and clearing it in onDestroy turns both result callbacks
 * into no-ops.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnTourStoreContentFinishedListener;
import com.valvolia.rc.bean.TourStoreContentBean;
import com.valvolia.rc.model.TourStoreContentModel;
import com.valvolia.rc.model.TourStoreContentModelImpl;
import com.valvolia.rc.view.TourStoreContentView;

import java.util.ArrayList;
import java.util.HashMap;

public class TourStoreContentPresenterImpl implements TourStoreContentPresenter,OnTourStoreContentFinishedListener{
    private TourStoreContentView view;
    private TourStoreContentModel model;
    public TourStoreContentPresenterImpl(TourStoreContentView view){
        this.view=view;
        this.model=new TourStoreContentModelImpl();
    }
    @Override
    public void loadData(Activity activity, HashMap hashmap) {
        // loadData and loadSaveData share one listener, so the callback method tells the results
        // apart, not the order in which the calls were made.
        model.getData(activity,hashmap,this);
    }

    @Override
    public void loadSaveData(Activity activity, HashMap hashmap, ArrayList<TourStoreContentBean> mAllList) {
        model.getSaveData(activity, hashmap, mAllList, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }
    @Override
    public void onSuccess(ArrayList<TourStoreContentBean> datas, String totalPage) {
        if (view != null) {
            view.setData(datas, totalPage);
        }
    }

    @Override
    public void onSaveSuccess(ArrayList<TourStoreContentBean> mAllList, String totalPage, boolean isShowDialog) {
        // The list, total page and dialog flag reach the view together, or not at all.
        if (view != null) {
            view.setSaveData(mAllList, totalPage, isShowDialog);
        }
    }

    @Override
    public void onError(String error) {

    }
}
