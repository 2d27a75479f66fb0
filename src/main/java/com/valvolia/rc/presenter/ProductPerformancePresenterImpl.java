/*
 * Drives a product performance screen through a ProductPerformanceModelImpl that the constructor
 * creates. The model reports back through two callbacks. onSuccess brings year, season and class
 * choice lists, which go to view.onData. onBaseSuccess brings a turnover string and three
 * ProductPerformanceBean lists, which go to view.onBaseData. onDestroy clears the view, after
 * which both callbacks drop their data.
 */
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
     * Non-null from the constructor until onDestroy.
     */
    private ProductPerformanceView view;
    private ProductPerformanceModel model;
    public ProductPerformancePresenterImpl(ProductPerformanceView view){

        this.view = view;
        model = new ProductPerformanceModelImpl();
    }
    @Override
    public void loadData(Activity activity, HashMap args) {
        // args goes to the model unchanged, with this presenter as the listener.
        model.getData(activity,args,this);
    }

    @Override
    public void loadBaseData(Activity activity, HashMap args, boolean isMainIndex) {
        // The result arrives in onBaseSuccess. Its turnover string goes to the view untouched, along
        // with the three lists.
        model.loadBaseData(activity,args,isMainIndex,this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }
    /**
     * The three lists keep their order when passed on: years, then seasons, then classes.
     */
    @Override
    public void onSuccess(ArrayList<ChooseSeaBean> years, ArrayList<ChooseSeaBean> seasons, ArrayList<ClassBean> classes) {
        if(view != null){
            view.onData(years,seasons,classes);
        }
    }
    @Override
    public void onError(String error) {
    }

    /**
     * pArr, sArr and secondaryArray reach onBaseData in this same order, so reordering the
     * arguments would hand the view the wrong lists.
     */
    @Override
    public void onBaseSuccess(String turnover, ArrayList<ProductPerformanceBean> pArr, ArrayList<ProductPerformanceBean> sArr, ArrayList<ProductPerformanceBean> secondaryArray) {
        if(view != null){
            view.onBaseData(turnover, pArr, sArr,  secondaryArray);
        }
    }
}
