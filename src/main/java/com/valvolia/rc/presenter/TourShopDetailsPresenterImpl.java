/*
 * Relays shop-detail requests from the view to a model that the constructor creates, passing
 * itself as the listener so the model's results come back here. Detail results go to the view's
 * setData and the finish result goes to setFinishData. Once onDestroy clears the view reference,
 * any later result is dropped and not delivered.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnTourShopDetailsFinishedListener;
import com.valvolia.rc.bean.TourShopDetailsBean;
import com.valvolia.rc.model.TourShopDetailsModel;
import com.valvolia.rc.model.TourShopDetailsModelImpl;
import com.valvolia.rc.view.TourShopDetailsView;

import java.util.HashMap;

public class TourShopDetailsPresenterImpl implements TourShopDetailsPresenter,OnTourShopDetailsFinishedListener{
    private TourShopDetailsView view;
    private TourShopDetailsModel model;
    public TourShopDetailsPresenterImpl(TourShopDetailsView view){
        this.view=view;
        this.model=new TourShopDetailsModelImpl();
    }
    @Override
    public void loadData(Activity activity, HashMap hashmap) {
        // Both requests share this presenter as listener, so the callback the model calls,
        // onSuccess or onFinishSuccess, decides which view method gets the result.
        model.getData(activity,hashmap,this);
    }

    @Override
    public void loadFinishData(Activity activity, HashMap hashmap) {
        model.getFinishData(activity,hashmap,this);
    }

    @Override
    public void onDestroy() {
     view = null;
    }
    @Override
    public void onSuccess(TourShopDetailsBean datas) {
        if (view != null) {
            view.setData(datas);
        }
    }

    @Override
    public void onFinishSuccess(String data) {
        if (view != null) {
            view.setFinishData(data);
        }
    }

    @Override
    public void onError(String error) {

    }
}
