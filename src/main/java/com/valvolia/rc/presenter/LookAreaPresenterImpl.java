/*
 * Passes a parameter map to the model and hands the resulting bean list, together with a
 * total-count string, to the view. The presenter is the model's listener. onDestroy nulls view and
 * each callback checks it, so results that come back after teardown are dropped.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnLookAreaFinishedListener;
import com.valvolia.rc.bean.LookAreaBean;
import com.valvolia.rc.model.LookAreaModel;
import com.valvolia.rc.model.LookAreaModelImpl;
import com.valvolia.rc.view.LookAreaView;

import java.util.ArrayList;
import java.util.HashMap;

public class LookAreaPresenterImpl implements LookAreaPresenter, OnLookAreaFinishedListener {

    /* 声明变量 */
    private LookAreaModel model;//声明模型成员变量
    private LookAreaView view;//声明视图成员变量

    //构造函数，创建一个实例
    public LookAreaPresenterImpl(LookAreaView view) {
        this.view = view;
        model = new LookAreaModelImpl();
    }

    @Override
    public void loadData(Activity mActivity, HashMap params) {
        model.getData(mActivity, params, this);
    }

    @Override
    public void onDestroy() {
        //防止句柄内存溢出
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void onSuccess(ArrayList<LookAreaBean> beanArrayList, String countTotal) {
        if (view != null) {
            view.setData(beanArrayList, countTotal);
        }
    }

    @Override
    public void onError(String error) {

    }
}
