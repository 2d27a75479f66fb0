/*
 * Presenter for the online inventory details screen. Every request method passes its arguments
 * unchanged to an OnlineInventoryDetailsModelImpl built in the constructor, and all but
 * loadDismissDialog add this object as listener. The model answers through callbacks from two
 * listener interfaces, each forwarded to one view method after a null check on view. onDestroy
 * clears view, so anything delivered later is dropped, and onError passes nothing on. The view
 * reference is the only state; no lists or positions are kept here between calls.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnOnlineInventoryDetailsFinishedListener;
import com.valvolia.rc.bean.BlindPlateBean;
import com.valvolia.rc.bean.OnlineInventoryDetailsBean;
import com.valvolia.rc.model.OnlineInventoryDetailsModel;
import com.valvolia.rc.model.OnlineInventoryDetailsModelImpl;
import com.valvolia.rc.view.OnlineInventoryDetailsView;

import java.util.ArrayList;
import java.util.HashMap;

public class OnlineInventoryDetailsPresenterImpl implements OnlineInventoryDetailsPresenter, OnOnlineInventoryDetailsFinishedListener, OnCommonFinishedListener {
    private OnlineInventoryDetailsView view;
    private OnlineInventoryDetailsModel model;

    public OnlineInventoryDetailsPresenterImpl(OnlineInventoryDetailsView view) {
        this.view = view;
        model = new OnlineInventoryDetailsModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap hashMap) {
        model.getData(activity, hashMap, this);
    }

    @Override
    public void loadBlindPlateData(Activity activity) {
        model.getBlindPlateData(activity, this);
    }

    @Override
    public void addData(Activity activity, HashMap hashMap) {
        model.addData(activity, hashMap, this);
    }

    @Override
    public void loadBlindPlateValidationData(Activity activity, ArrayList<BlindPlateBean> BlindPlateBeanList) {
        model.BlindPlateValidationData(activity, BlindPlateBeanList, this);
    }

    @Override
    public void loadBlindPlateValidationItemData(Activity activity, int position, OnlineInventoryDetailsBean onlineInventoryDetailsBean) {
        // position goes to the model together with the bean. onBlindPlateValidationItemData later
        // hands a position and a bean to setBlindPlateItemData.
        model.BlindPlateValidationItemData(activity, position, onlineInventoryDetailsBean, this);
    }

    @Override
    public void loadBlindPlateSubmitData(Activity activity, ArrayList<OnlineInventoryDetailsBean> onlineInventoryDetailsBeanList, ArrayList<BlindPlateBean> BlindPlateBeanList) {
        model.BlindPlateSubmitData(activity, onlineInventoryDetailsBeanList,
                BlindPlateBeanList, this);
    }

    @Override
    public void modifyData(Activity activity, HashMap hashMap) {
        model.modifyData(activity, hashMap, this);
    }

    @Override
    public void loadOutputData(Activity activity, HashMap hashMap) {
        model.loadOutputData(activity, hashMap, this);
    }

    @Override
    public void loadDismissDialog(Activity activity) {
        // This is the only request sent without this presenter as the listener.
        model.loadDismissDialog(activity);
    }


    @Override
    public void onDestroy() {
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void onError(String failData) {

    }

    /**
     * The list form of onSuccess sends the inventory rows and the total string to setData. The
     * one-String overload further down handles output results instead.
     */
    @Override
    public void onSuccess(ArrayList<OnlineInventoryDetailsBean> data,String total) {
        if (view != null) {
            view.setData(data,total);
        }
    }

    @Override
    public void onBlindPlateSuccess(ArrayList<BlindPlateBean> BlindPlateBeanlist,String total) {
        if (view != null) {
            view.setBlindPlateData(BlindPlateBeanlist,total);
        }
    }

    @Override
    public void onBlindPlateSubmitSuccess(String msg) {
        if (view != null) {
            view.setBlindPlateSubmitSuccessData(msg);
        }
    }

    /**
     * The view receives msg, qtys, reduction and position in this order. reduction and position
     * are both int, so swapping them would still compile.
     */
    @Override
    public void onModifyNumSuccess(String msg, String qtys, int reduction, int position) {
        if(view != null){
            view.modifyData(msg, qtys, reduction, position);
        }
    }

    /**
     * position and bean reach setBlindPlateItemData unchanged and in the same order.
     */
    @Override
    public void onBlindPlateValidationItemData(int position, OnlineInventoryDetailsBean onlineInventoryDetailsBean) {
        if(view != null){
            view.setBlindPlateItemData(position, onlineInventoryDetailsBean);
        }
    }

    /**
     * The single-String onSuccess is routed to setOutputSuccessData. Because two listener
     * interfaces are implemented, Java chooses between the onSuccess forms by parameter types, so
     * changing a signature changes which view method receives a result.
     */
    @Override
    public void onSuccess(String data) {
        if (view != null) {
            view.setOutputSuccessData(data);
        }
    }

    /**
     * Scan failures are forwarded to the view, while errors sent to onError are not.
     */
    @Override
    public void onOnlineScanningError(String data) {
        if (view != null) {
            view.setOnlineScanningFailsData(data);
        }
    }
}
