/*
 * Drives the item rank list: loadData passes a page number to a model created in the constructor,
 * and loadExportData asks the same model for an export. The model answers on this object.
 * onSuccess gives a list for setData and onExportSuccess gives a url for setOutputSuccessData;
 * each is dropped once onDestroy has cleared the view.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnItemRankListFinishedListener;
import com.valvolia.rc.bean.ItemRankListBean;
import com.valvolia.rc.model.ItemRankListModel;
import com.valvolia.rc.model.ItemRankListModelImpl;
import com.valvolia.rc.view.ItemRankListView;

import java.util.ArrayList;

public class ItemRankListPresenterImpl implements ItemRankListPresenter, OnItemRankListFinishedListener {

    private ItemRankListView view;
    private ItemRankListModel model;

    public ItemRankListPresenterImpl(ItemRankListView view) {
        this.view = view;
        model = new ItemRankListModelImpl();
    }

    @Override
    public void loadData(Activity activity,int page) {
        // The page number is forwarded exactly as given; no bounds check happens here.
        model.getData(activity,page, this);
    }

    @Override
    public void loadExportData(Activity activity) {
        model.getExportData(activity, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<ItemRankListBean> mLists) {
        if (view != null) {
            view.setData(mLists);
        }
    }

    @Override
    public void onExportSuccess(String url) {
        if (view != null) {
            view.setOutputSuccessData(url);
        }
    }

    @Override
    public void onError(String errror) {

    }
}
