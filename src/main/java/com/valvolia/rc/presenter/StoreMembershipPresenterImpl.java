/*
 * Forwards membership requests from the view to its model and returns the resulting list to the
 * view. loadData passes the Activity and raw parameter map unchanged, with this presenter as the
 * callback. onSuccess delivers the list only while onDestroy has not cleared the view.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnStoreMembershipFinishedListener;
import com.valvolia.rc.bean.StoreMembershipBean;
import com.valvolia.rc.model.StoreMembershipModel;
import com.valvolia.rc.model.StoreMembershipModelImpl;
import com.valvolia.rc.view.StoreMembershipView;

import java.util.ArrayList;
import java.util.HashMap;

public class StoreMembershipPresenterImpl implements StoreMembershipPresenter ,
        OnStoreMembershipFinishedListener {

    private StoreMembershipView view;
    private StoreMembershipModel model;


    public StoreMembershipPresenterImpl(StoreMembershipView view) {
        this.view = view;
        this.model=new StoreMembershipModelImpl();
    }


    /**
     * 商圈门店会员
     * @param activity
     * @param params
     */
    @Override
    public void loadData(Activity activity, HashMap params) {
        model.getData(activity,params, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<StoreMembershipBean> infoBeans) {
        if (view != null) {
            // No empty or null check is made on the list before it reaches the view.
            view.setData(infoBeans);
        }
    }

    @Override
    public void onError(String message) {

    }
}
