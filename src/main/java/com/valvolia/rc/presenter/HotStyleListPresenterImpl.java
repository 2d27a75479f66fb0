package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnHotStyleListFinishedListener;
import com.valvolia.rc.bean.HotStyleListBean;
import com.valvolia.rc.mineView.ProductSalesAreaRankingDialogFragment;
import com.valvolia.rc.model.HotStyleListModel;
import com.valvolia.rc.model.HotStyleListModelImpl;
import com.valvolia.rc.view.HotStyleListView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Relays three kinds of result: the style list with its raw data, the looked-up content, and an
 * export file path.
 */
public class HotStyleListPresenterImpl implements HotStyleListPresenter, OnHotStyleListFinishedListener, OnCommonFinishedListener {
    private HotStyleListView view;
    private HotStyleListModel model;

    public HotStyleListPresenterImpl(HotStyleListView view) {
        this.view = view;
        this.model = new HotStyleListModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap map) {
        model.getData(activity, map, this);
    }

    @Override
    public void loadOutputData(Activity activity, HashMap map) {
        model.getOutputData(activity, map, this);
    }

    @Override
    public void loadLookContent(Activity activity, String shopCode,String shopName,String itemId,String colorId){
        // All four arguments are Strings, so a swapped order would still compile; keep the order
        // shopCode, shopName, itemId, colorId.
        model.loadLookContent(activity, shopCode, shopName,itemId, colorId,this);
    }
    @Override
    public void onDestroy() {
        this.view = null;
    }

    @Override
    public void onSuccess(ArrayList<HotStyleListBean> list, String data) {
        if (view != null) {
            view.setData(list, data);
        }
    }

    @Override
    public void onLoadLookContentSuccess(ArrayList<ProductSalesAreaRankingDialogFragment.StateBean> data,String title,String shopCode){
        if(view != null){
            // title and shopCode are forwarded unchanged along with the looked-up
            // rows.
            view.setLookContentSuccess(data,title,shopCode);
        }
    }

    @Override
    public void onSuccess(String path) {
        // Only export results reach this String overload.
        if (view != null) {
            view.setOutputSuccessData(path);
        }
    }

    @Override
    public void onError(String message) {
    }
}
