/*
 * Connects an AbnormalShopView to an AbnormalShopModelImpl. loadData forwards the param map to the
 * model with this presenter as listener, and onSuccess passes the BaseBean list to the view. After
 * onDestroy the view is null, so late results are dropped.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAbnormalShopFinishedListener;
import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.model.AbnormalShopModel;
import com.valvolia.rc.model.AbnormalShopModelImpl;
import com.valvolia.rc.view.AbnormalShopView;

import java.util.ArrayList;
import java.util.HashMap;

public class AbnormalShopPresenterImpl implements AbnormalShopPresenter,OnAbnormalShopFinishedListener {

    private AbnormalShopModel model;

    private AbnormalShopView view;

    public AbnormalShopPresenterImpl(AbnormalShopView view){
        this.view=view;
        model = new AbnormalShopModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap<String, Object> param) {
        model.getData(activity,param,this);
    }

    @Override
    public void onSuccess(ArrayList<BaseBean> lists) {
        if(view!=null)
            view.setData(lists);
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onDestroy() {
        // onSuccess checks for this null before calling setData.
        view=null;
    }
}
