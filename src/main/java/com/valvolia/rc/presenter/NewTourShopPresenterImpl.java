/*
 * Presenter that sends tour-shop load and copy requests to a NewTourShopModelImpl, with itself as
 * listener. It routes onNewSuccess to view.setData and onCopySuccess to view.setCopyData.
 * onDestroy clears view and both callbacks check it, so results after that point are dropped.
 * onError does nothing.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnNewTourShopFinishedListener;
import com.valvolia.rc.model.NewTourShopModel;
import com.valvolia.rc.model.NewTourShopModelImpl;
import com.valvolia.rc.view.NewTourShopView;

import java.util.HashMap;

public class NewTourShopPresenterImpl implements NewTourShopPresenter, OnNewTourShopFinishedListener {
    private NewTourShopView view;
    private NewTourShopModel model;

    public NewTourShopPresenterImpl(NewTourShopView view) {
        this.view = view;
        model = new NewTourShopModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap hashMap) {
        model.getData(activity,hashMap,this);
    }

    @Override
    public void loadCopyData(Activity activity, HashMap hashMap) {
        model.getCopyData(activity,hashMap,this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onError(String failData) {

    }

    @Override
    public void onNewSuccess(String data) {
        if(view != null){
            view.setData(data);
        }
    }

    @Override
    public void onCopySuccess(String data) {
        if(view != null){
            view.setCopyData(data);
        }
    }

}
