/*
 * Requests a store list from a model that the constructor creates and passes the resulting list to
 * the view. The model calls back through onSuccess with DepartmentChooseBean items. After
 * onDestroy drops the view, that callback does nothing.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnDepartmentChooseFinishedListener;
import com.valvolia.rc.bean.DepartmentChooseBean;
import com.valvolia.rc.model.DepartmentChooseModel;
import com.valvolia.rc.model.DepartmentChooseModelImpl;
import com.valvolia.rc.view.DepartmentChooseView;

import java.util.ArrayList;
import java.util.HashMap;

public class DepartmentChoosePresenterImpl implements DepartmentChoosePresenter,
        OnDepartmentChooseFinishedListener {

    /**
     * Cleared by onDestroy, and onSuccess checks it, so a reply that arrives after teardown is
     * ignored.
     */
    private DepartmentChooseView view;
    private DepartmentChooseModel model;

    public DepartmentChoosePresenterImpl(DepartmentChooseView view) {
        this.view = view;
        model = new DepartmentChooseModelImpl();
    }

    /***
     * 获取门店列表数据
     * @param activity
     * @param url
     * @param hashMap
     */
    @Override
    public void loadData(Activity activity, String url, HashMap hashMap) {
        // url and hashMap go to the model as given, and results come back through onSuccess.
        model.getData(activity, url, hashMap, this);
    }

    /***
     * 销毁数据
     */
    @Override
    public void onDestroy() {
        view = null;
    }

    /**
     * The list goes to the view exactly as the model delivered it, empty or not, with no filtering
     * here.
     */
    @Override
    public void onSuccess(ArrayList<DepartmentChooseBean> list) {
        if (view != null) {
            view.setData(list);
        }
    }

    @Override
    public void onError(String data) {

    }
}
