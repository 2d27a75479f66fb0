/*
 * Forwards the management screen's loads and clicks to a model it creates itself. It passes itself
 * as the listener on most calls, so the model reports back through one of the callbacks below.
 * Every callback checks the view and hands its result to a matching setter on it. Once onDestroy
 * clears the view, any callback that arrives later is dropped instead of reaching a screen that
 * has gone away.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.valvolia.rc.Interface.OnManagementFragmentFinishedListener;
import com.valvolia.rc.bean.ManagementFragmentBean;
import com.valvolia.rc.mineView.popupWindow.SwitchUserPopupWindow;
import com.valvolia.rc.model.ManagementFragmentModel;
import com.valvolia.rc.model.ManagementFragmentModelImpl;
import com.valvolia.rc.view.ManagementFragmentView;

import java.util.ArrayList;
import java.util.HashMap;

public class ManagementFragmentPresenterImpl implements ManagementFragmentPresenter, OnManagementFragmentFinishedListener {

    /**
     * Public and non-final. onDestroy sets it to null, and every callback checks it before use.
     */
    public ManagementFragmentView view;
    /**
     * Created in the constructor, so each presenter owns its own model instance.
     */
    public ManagementFragmentModel model;

    public ManagementFragmentPresenterImpl(ManagementFragmentView view){
        this.view = view;
        model = new ManagementFragmentModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap paramsMap) {
        model.getData(activity,paramsMap,this);
    }

    @Override
    public void loadD89Data(Activity activity,String date,String shops,int page){
        // The page number travels to the model with the date and shops strings. The view's
        // setD89Data receives a page value alongside the two result strings.
        model.getD89Data(activity, date, shops, page,this);
    }

    @Override
    public void onClickListener(Activity activity, View v, TextView tv_choose_date_data, SwitchUserPopupWindow switchUserPopupWindow, TextView userNameText) {
        model.onClickListener(activity,v,tv_choose_date_data,switchUserPopupWindow,userNameText,this);
    }

    @Override
    public void onClickAdapterItemListener(Activity activity,int position,ManagementFragmentBean managementFragmentBean,TextView tv_choose_date_data_clear) {

        // Unlike the other requests, this call hands the model no listener. Only the activity,
        // position, bean and text view go to it.
        model.onClickAdapterItemListener(activity,position,managementFragmentBean,tv_choose_date_data_clear);

    }

    public void loadBarNoData(Activity activity,HashMap paramsMap){
        model.getBarNoData(activity,paramsMap,this);
    }

    @Override
    public void onDestroy() {

        view = null;

    }

    /**
     * Java picks this overload or the three-argument one by argument types. The callback the model
     * invokes decides whether the view gets a bean list or page data.
     */
    @Override
    public void onSuccess(ArrayList<ManagementFragmentBean> data) {

        if (view != null){

            view.setData(data);

        }

    }

    @Override
    public void onSuccess(int page, String D8Data ,String D9Data){

        if (view != null){

            view.setD89Data(page, D8Data, D9Data);

        }

    }
    @Override
    public void onChooseDateSuccess(String result) {

        if (view != null){

            view.setChooseDateData(result);

        }

    }

    @Override
    public void onBarNoSuccess(String result) {

        if (view != null){

            view.setBarNoData(result);

        }

    }

    public void onSwitchUserPopupWindowSuccess(SwitchUserPopupWindow switchUserPopupWindow){

        if (view != null){

            view.setSwitchUserPopupWindowData(switchUserPopupWindow);

        }
    }

    @Override
    public void onError(String error) {

        if (view != null){

            view.setErrorData(error);

        }

    }


}
