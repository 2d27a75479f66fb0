/*
 * Loads a MainBean through the model and hands it to the view. The error string goes to
 * setFailsData. In this presenter, failures do reach the view, and both paths skip the view once
 * onDestroy has nulled it.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnMainFinishedListener;
import com.valvolia.rc.bean.MainBean;
import com.valvolia.rc.model.MainModel;
import com.valvolia.rc.model.MainModelImpl;
import com.valvolia.rc.view.MainView;

import java.util.HashMap;

public class MainPresenterImpl implements MainPresenter, OnMainFinishedListener {

    /* 声明变量 */
    private MainModel mainModel;//声明模型成员变量
    private MainView view;//声明视图成员变量

    //构造函数，创建一个实例
    public MainPresenterImpl(MainView view) {
        this.view = view;
        mainModel = new MainModelImpl();
    }

    @Override
    public void loadData(Activity mActivity, HashMap hashMap) {
        mainModel.getData(mActivity, hashMap, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(MainBean mainBean) {
        if (view != null) {
            view.setData(mainBean);
        }
    }

    @Override
    public void onError(String error) {
        if (view != null) {
            view.setFailsData(error);
        }
    }
}
