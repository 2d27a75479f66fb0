/*
 * Forwards a load request with the screen's parameter map to a model it owns and relays the result
 * to the view. The model returns a list of ExchangeBean along with two strings, a gift tip and an
 * exchange number. All three reach the view in one setData call, in that order. onDestroy drops
 * the view, so later replies are ignored.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnExchangeFinishedListener;
import com.valvolia.rc.bean.ExchangeBean;
import com.valvolia.rc.model.ExchangeModel;
import com.valvolia.rc.model.ExchangeModelImpl;
import com.valvolia.rc.view.ExchangeView;

import java.util.ArrayList;
import java.util.HashMap;

public class ExchangePresenterImpl implements ExchangePresenter, OnExchangeFinishedListener {

    private ExchangeView view;
    private ExchangeModel model;

    public ExchangePresenterImpl(ExchangeView view) {
        this.view = view;
        model = new ExchangeModelImpl();
    }

    /***
     * 获取数据
     *
     * @param activity  上下文
     * @param paramsMap 视图数据
     */
    @Override
    public void loadData(Activity activity, HashMap paramsMap) {
        model.getData(activity, paramsMap, this);
    }


    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<ExchangeBean> list, String giftTip, String exchangeNumber) {
        if (view != null) {
            view.setData(list, giftTip, exchangeNumber);
        }
    }

    @Override
    public void onError(String data) {

    }

}
