/*
 * Connects an AfterSalesSeveralBigView to an AfterSalesSeveralBigModelImpl. loadData forwards the
 * param map to the model with this presenter as listener, and onSuccess hands the resulting bean
 * list to the view. Once onDestroy has run, the null view makes later results drop silently.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAfterSalesSeveralBigFinishedListener;
import com.valvolia.rc.bean.AfterSalesSeveralBigBean;
import com.valvolia.rc.model.AfterSalesSeveralBigModel;
import com.valvolia.rc.model.AfterSalesSeveralBigModelImpl;
import com.valvolia.rc.view.AfterSalesSeveralBigView;

import java.util.ArrayList;
import java.util.HashMap;

public class AfterSalesSeveralBigPresenterImpl implements AfterSalesSeveralBigPresenter,OnAfterSalesSeveralBigFinishedListener {

    private AfterSalesSeveralBigModel model;

    private AfterSalesSeveralBigView view;

    public AfterSalesSeveralBigPresenterImpl(AfterSalesSeveralBigView view){
        this.view=view;
        model = new AfterSalesSeveralBigModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap<String, Object> param) {
        model.getData(activity,param,this);
    }

    @Override
    public void onSuccess(ArrayList<AfterSalesSeveralBigBean> lists) {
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
