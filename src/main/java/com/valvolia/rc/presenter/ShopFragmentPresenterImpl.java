/*
 * Presenter for the shop detail screen. It passes requests to a model that the constructor creates
 * and relays the model's results to the view. Data loads, bar-number loads and page clicks hand
 * this presenter to the model as the listener, so any of the callbacks below may answer them.
 * Adapter-item clicks reach the model without a listener. Each callback forwards only while the
 * view is set, and onDestroy clears it.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.valvolia.rc.Interface.OnShopFragmentFinishedListener;
import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.mineView.popupWindow.SwitchUserPopupWindow;
import com.valvolia.rc.model.ShopFragmentModel;
import com.valvolia.rc.model.ShopFragmentModelImpl;
import com.valvolia.rc.view.ShopFragmentView;

import java.util.ArrayList;
import java.util.HashMap;

public class ShopFragmentPresenterImpl implements ShopFragmentPresenter, OnShopFragmentFinishedListener {
    private ShopFragmentView view;
    private ShopFragmentModel model;

    public ShopFragmentPresenterImpl(ShopFragmentView v) {
        view = v;
        model = new ShopFragmentModelImpl();
    }

    @Override
    public void loadData(Activity activity, String url, HashMap hashMap) {
        model.getData(activity, url, hashMap, this);
    }

    @Override
    public void loadBarNoData(Activity activity, HashMap hashMap) {
        model.getBarNoData(activity, hashMap, this);
    }

    @Override
    public void onClickListener(Activity activity, View view, TextView categoryTV, TextView customerTV, int submitttingCategory, SwitchUserPopupWindow switchUserPopupWindow) {
        model.onClickListener(activity, view, categoryTV, customerTV, submitttingCategory, switchUserPopupWindow, this);
    }

    @Override
    public void onClickAdapterItemListener(Activity activity, int position, BaseBean baseBean, TextView tv, boolean isChecked) {
        // No listener is passed here, so an adapter-item click produces no callback on this
        // presenter.
        model.onClickAdapterItemListener(activity, position, baseBean, tv, isChecked);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    /**
     * The shop name, area, level, open date and the integer favourite flag travel apart from the
     * list and reach the view in the same order.
     */
    @Override
    public void onSuccess(ArrayList<BaseBean> arrayList, String shopName, String shopArea, String shopLevel, String openDate, int isFavorite) {
        if (view != null) {
            view.setData(arrayList, shopName, shopArea, shopLevel, openDate, isFavorite);
        }
    }

    @Override
    public void onBarNoSuccess(String ikey) {
        if (view != null) {
            view.setBarNoData(ikey);
        }
    }

    @Override
    public void onDateChooseSuccess(String data) {
        if (view != null) {
            view.onChooseDateSuccess(data);
        }
    }

    /**
     * The model's string goes to the view unchanged, whatever its parameter name says.
     */
    @Override
    public void onLoveSuccess(String error) {
        if (view != null) {
            view.onLoveSuccess(error);
        }
    }

    @Override
    public void onCancelLoveSuccess(String error) {
        if (view != null) {
            view.onCancelLoveSuccess(error);
        }
    }

    /**
     * The popup window the model returns is given to the view as the same object.
     */
    @Override
    public void onSwitchUserPopupWindowSuccess(SwitchUserPopupWindow switchUserPopupWindow) {
        if (view != null) {
            view.onChooseSwitchUserPopupWindow(switchUserPopupWindow);
        }
    }

    @Override
    public void onError(String error) {
        if (view != null) {
            view.onError(error);
        }
    }

}
