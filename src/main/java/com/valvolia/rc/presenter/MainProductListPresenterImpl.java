/*
 * Sends a product-list load and two item requests to the model, with this presenter as listener,
 * and sends each result to a matching view method. The load returns a bean list to setData. The
 * item requests return strings to setItemsData and setSureItemsData. onDestroy nulls view and
 * every callback checks it first, so a late answer is dropped instead of touching a torn-down
 * view.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnMainProductListFinishedListener;
import com.valvolia.rc.bean.MainProductListBean;
import com.valvolia.rc.model.MainProductListModel;
import com.valvolia.rc.model.MainProductListModelImpl;
import com.valvolia.rc.view.MainProductListView;

import java.util.ArrayList;
import java.util.HashMap;

public class MainProductListPresenterImpl implements MainProductListPresenter, OnMainProductListFinishedListener {

    /* 声明变量 */
    private MainProductListModel model;//声明模型成员变量
    private MainProductListView view;//声明视图成员变量

    //构造函数，创建一个实例
    public MainProductListPresenterImpl(MainProductListView view) {
        this.view = view;
        model = new MainProductListModelImpl();
    }

    @Override
    public void loadData(Activity mActivity, HashMap hashMap) {
        model.getData(mActivity, hashMap, this);
    }

    @Override
    public void getItemsData(Activity mActivity, ArrayList<MainProductListBean> list, String dataId) {
        // The list and dataId are forwarded as they are, and the string answer arrives in
        // onItemsSuccess.
        model.getItemsData(mActivity, list, dataId, this);
    }

    @Override
    public void getSureItemsData(Activity mActivity, ArrayList<MainProductListBean> list) {
        // Only the list is sent here, and the answer arrives in onSureItemsSuccess.
        model.getSureItemsData(mActivity, list, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<MainProductListBean> list) {
        if (view != null) {
            view.setData(list);
        }
    }

    @Override
    public void onItemsSuccess(String data) {
        if (view != null) {
            view.setItemsData(data);
        }
    }

    @Override
    public void onSureItemsSuccess(String data) {
        if (view != null) {
            view.setSureItemsData(data);
        }
    }

    @Override
    public void onError(String error) {

    }
}
