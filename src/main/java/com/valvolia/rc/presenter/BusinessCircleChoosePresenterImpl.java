package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnBusinessCircleChooseFinishedListener;
import com.valvolia.rc.bean.BusinessCircleBean;
import com.valvolia.rc.model.BusinessCircleChooseModel;
import com.valvolia.rc.model.BusinessCircleChooseModelImpl;
import com.valvolia.rc.view.BusinessCircleChooseView;

import java.util.ArrayList;

/**
 * Presenter for the business circle picker. The model reports two kinds of result: a bean list and
 * a raw bc_id string.
 */
public class BusinessCircleChoosePresenterImpl implements BusinessCircleChoosePresenter, OnBusinessCircleChooseFinishedListener {
    private BusinessCircleChooseView view;
    private BusinessCircleChooseModel model;

    public BusinessCircleChoosePresenterImpl(BusinessCircleChooseView view) {
        this.view = view;
        this.model = new BusinessCircleChooseModelImpl();
    }

    @Override
    public void loadNewData(Activity activity, String name, String address, String longitude, String latitude) {
        // The name, address and coordinates go to the model unchanged, with no parsing or validation here.
        model.getNewData(activity,name,address,longitude,latitude,this);
    }

    @Override
    public void loadListData(Activity activity, String keyword) {
        model.getListData(activity,keyword,this);
    }

    @Override
    public void onDestroy() {
        // Both success callbacks check for null, so late results of either kind are dropped.
        view = null;
    }

    @Override
    public void onListSuccess(ArrayList<BusinessCircleBean> mList) {
        if(view != null){
            view.setListData(mList);
        }
    }

    @Override
    public void onNewSuccess(String bc_id) {
        if(view != null){
            // The bc_id stays a single unparsed string when passed to the view.
            view.setNewData(bc_id);
        }
    }

    @Override
    public void onError(String errorMsg) {

    }
}
