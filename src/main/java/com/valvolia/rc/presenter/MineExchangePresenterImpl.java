/*
 * Forwards two kinds of request, the exchange list and the sign data, to a MineExchangeModelImpl
 * and passes itself as the listener, so each kind returns through its own callback. A list result
 * goes to setData and a sign string goes to setSignData. onDestroy clears the view, and both
 * callbacks test it for null, so a result reported after destroy is dropped.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnMineExchangeFinishedListener;
import com.valvolia.rc.bean.MineExchangeBean;
import com.valvolia.rc.model.MineExchangeModel;
import com.valvolia.rc.model.MineExchangeModelImpl;
import com.valvolia.rc.view.MineExchangeView;

import java.util.ArrayList;
import java.util.HashMap;

public class MineExchangePresenterImpl implements MineExchangePresenter, OnMineExchangeFinishedListener {
    private MineExchangeView view;
    private MineExchangeModel model;

    public MineExchangePresenterImpl(MineExchangeView view) {
        this.view = view;
        this.model = new MineExchangeModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap map) {
        model.getData(activity, map, this);
    }

    @Override
    public void loadSignData(Activity activity, HashMap map) {
        model.getSignData(activity, map, this);
    }

    @Override
    public void onSuccess(ArrayList<MineExchangeBean> data) {
        if (view != null) {
            view.setData(data);
        }
    }

    @Override
    public void onSignSuccess(String data) {
        if(view!=null){
            view.setSignData(data);
        }
    }

    @Override
    public void onError(String data) {


    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
