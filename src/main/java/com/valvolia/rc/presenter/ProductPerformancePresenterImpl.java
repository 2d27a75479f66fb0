package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnProductPerformanceFinishedListener;
import com.valvolia.rc.bean.ChooseSeaBean;
import com.valvolia.rc.bean.ClassBean;
import com.valvolia.rc.bean.ProductPerformanceBean;
import com.valvolia.rc.model.ProductPerformanceModel;
import com.valvolia.rc.model.ProductPerformanceModelImpl;
import com.valvolia.rc.view.ProductPerformanceView;

import java.util.ArrayList;
import java.util.HashMap;

public class ProductPerformancePresenterImpl implements ProductPerformancePresenter, OnProductPerformanceFinishedListener {

    /**
     * Cleared in onDestroy. Both success callbacks check it before use, so late results are
     * dropped.
     */
    private ProductPerformanceView view;
    private ProductPerformanceModel model;
    public ProductPerformancePresenterImpl(ProductPerformanceView view){

        this.view = view;
        model = new ProductPerformanceModelImpl();
    }
    @Override
    public void loadData(Activity activity, HashMap args) {
        model.getData(activity,args,this);
    }

    @Override
    public void loadBaseData(Activity activity, HashMap args, boolean isSequence) {
        // The result arrives in onBaseSuccess. Its type string goes to the view untouched, along
        // with the three lists.
        model.loadBaseData(activity,args,isSequence,this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }
    @Override
    public void onSuccess(ArrayList<ChooseSeaBean> areaList, ArrayList<ChooseSeaBean> productGroupList, ArrayList<ClassBean> storeClassList) {
        if(view != null){
            view.onData(areaList,productGroupList,storeClassList);
        }
    }
    @Override
    public void onError(String error) {
    }

    @Override
    public void onBaseSuccess(String type, ArrayList<ProductPerformanceBean> pArr, ArrayList<ProductPerformanceBean> sArr, ArrayList<ProductPerformanceBean> secondaryArray) {
        if(view != null){
            view.onBaseData(type, pArr, sArr,  secondaryArray);
        }
    }
}
