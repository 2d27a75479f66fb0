/*
 * Connects an AbnormalShopFragmentAView to an AbnormalShopFragmentAModelImpl. loadData and
 * loadExportData take an Activity and a param map. The four ordering loaders pass an existing bean
 * list and a page straight to the model. Results come back through onSuccess, loadOrderSuccess or
 * exportSuccess, and each one is forwarded to the view only while onDestroy has not cleared it.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAbnormalShopFragmentAFinishedListener;
import com.valvolia.rc.bean.AbnormalShopABean;
import com.valvolia.rc.model.AbnormalShopFragmentAModel;
import com.valvolia.rc.model.AbnormalShopFragmentAModelImpl;
import com.valvolia.rc.view.AbnormalShopFragmentAView;

import java.util.ArrayList;
import java.util.HashMap;

public class AbnormalShopFragmentAPresenterImpl implements AbnormalShopFragmentAPresenter, OnAbnormalShopFragmentAFinishedListener {

    private AbnormalShopFragmentAModel model;

    private AbnormalShopFragmentAView view;

    public AbnormalShopFragmentAPresenterImpl(AbnormalShopFragmentAView view){
        this.view=view;
        model = new AbnormalShopFragmentAModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap<String, Object> param) {
        model.getData(activity,param,this);
    }

    @Override
    public void loadOnYieldRateData(ArrayList<AbnormalShopABean> beans, int page) {
        // Each ordering method passes this presenter as listener, along with the caller's list and
        // page number.
        model.getOnYieldRateData(beans, page,this);
    }

    @Override
    public void loadDownPlaceData(ArrayList<AbnormalShopABean> beans, int page) {
        model.getDownPlaceData(beans, page,this);
    }

    @Override
    public void loadYearOnYearDeclineInData(ArrayList<AbnormalShopABean> beans, int page) {
        model.getYearOnYearDeclineInData(beans, page,this);
    }

    @Override
    public void loadFellData(ArrayList<AbnormalShopABean> beans, int page) {
        model.getFellData(beans, page, this);
    }

    @Override
    public void loadExportData(Activity activity, HashMap<String, Object> param) {
        model.getExportData(activity, param,this);
    }

    @Override
    public void onSuccess(ArrayList<AbnormalShopABean> list, String day, String shops) {
        // The day and shops arrive as strings and are passed on unchanged. Results after onDestroy
        // are dropped.
        if(view!=null)
            view.setData(list, day, shops);
    }

    @Override
    public void loadOrderSuccess(ArrayList<AbnormalShopABean> list) {
        // Forwards an ordered list to setOrderData, separately from the day and shop counts that
        // go through onSuccess.
        if(view!=null)
            view.setOrderData(list);
    }

    @Override
    public void exportSuccess(String result) {
        // The export result string goes to the view unchanged.
        if(view!=null)
            view.setExportData(result);
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onDestroy() {
        // All three success callbacks check for this null.
        view=null;
    }
}
