/*
 * Passes exchange-list requests from the view to a MineExchangeListModelImpl and hands the bean
 * list it returns back to the view. The presenter registers itself with the model as the finished
 * listener, so results come back through onSuccess or onError. onDestroy drops the view reference,
 * and onSuccess checks for null first, so a result reported after destroy is ignored.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnMineExchangeListFinishedListener;
import com.valvolia.rc.bean.MineExchangeListBean;
import com.valvolia.rc.model.MineExchangeListModel;
import com.valvolia.rc.model.MineExchangeListModelImpl;
import com.valvolia.rc.utils.LogUtil;
import com.valvolia.rc.view.MineExchangeListView;

import java.util.ArrayList;
import java.util.HashMap;

public class MineExchangeListPresenterImpl implements MineExchangeListPresenter, OnMineExchangeListFinishedListener {
    private MineExchangeListView view;
    private MineExchangeListModel model;

    public MineExchangeListPresenterImpl(MineExchangeListView view) {
        this.view = view;
        this.model = new MineExchangeListModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap map) {
        model.getData(activity, map, this);
    }

    @Override
    public void onSuccess(ArrayList<MineExchangeListBean> data) {
        LogUtil.e("TAG","=====onSuccess=======");
        if (view != null) {
            view.setData(data);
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
