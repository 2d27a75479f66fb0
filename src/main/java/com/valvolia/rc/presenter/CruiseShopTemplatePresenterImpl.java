/*
 * Loads shop-visit templates by handing a parameter map to a model built in the constructor, with
 * this presenter as the listener. The returned template list is forwarded to the view's setData.
 * onDestroy clears the view, so the null check skips a list that arrives afterwards.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCruiseShopTemplateFinishedListener;
import com.valvolia.rc.bean.CruiseShopTemplateBean;
import com.valvolia.rc.model.CruiseShopTemplateModel;
import com.valvolia.rc.model.CruiseShopTemplateModelImpl;
import com.valvolia.rc.view.CruiseShopTemplateView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @function: 巡店模板 CruiseShopTemplatePresenterImpl
 */

public class CruiseShopTemplatePresenterImpl implements
        CruiseShopTemplatePresenter,
        OnCruiseShopTemplateFinishedListener {

    /**
     * The only field the callbacks read. It is null once onDestroy has run.
     */
    private CruiseShopTemplateView view;
    private CruiseShopTemplateModel model;

    public CruiseShopTemplatePresenterImpl(CruiseShopTemplateView view) {
        this.view = view;
        model = new CruiseShopTemplateModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap param) {
        model.getData(activity, param, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<CruiseShopTemplateBean> list) {
        if (view != null) {
            view.setData(list);
        }
    }

    @Override
    public void onError(String result) {

    }
}
