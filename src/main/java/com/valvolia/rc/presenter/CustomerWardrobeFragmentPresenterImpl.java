/*
 * Serves the customer wardrobe page. Five load methods hand member, sea, single-class, good-or-not
 * and have-size requests to a model built in the constructor, each with this presenter as the
 * listener. Each success callback forwards its payload to its own view method behind a null check.
 * Nothing reaches the view once onDestroy has cleared it.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCustomerWardrobeFragmentFinishedListener;
import com.valvolia.rc.bean.CustomerWardrobeFragmentBean;
import com.valvolia.rc.bean.MemberInformationBean;
import com.valvolia.rc.bean.SeaBean;
import com.valvolia.rc.model.CustomerWardrobeFragmentModel;
import com.valvolia.rc.model.CustomerWardrobeFragmentModelImpl;
import com.valvolia.rc.view.CustomerWardrobeFragmentView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @function: 顾客衣橱页 CustomerWardrobeFragmentPresenterImpl
 */

public class CustomerWardrobeFragmentPresenterImpl implements
        CustomerWardrobeFragmentPresenter,
        OnCustomerWardrobeFragmentFinishedListener {

    private CustomerWardrobeFragmentView view;
    private CustomerWardrobeFragmentModel model;

    public CustomerWardrobeFragmentPresenterImpl(CustomerWardrobeFragmentView view) {
        this.view = view;
        model = new CustomerWardrobeFragmentModelImpl();
    }

    @Override
    public void loadMemberDetailsData(Activity activity) {
        model.getMemberDetails(activity, this);
    }

    @Override
    public void loadSeaData(Activity activity) {
        model.getSeaData(activity, this);
    }

    @Override
    public void loadSingleClassData(Activity activity, String shopCode, String vipNo, String seaCode) {
        // All three codes go to the model as given; none is checked or trimmed here.
        model.getSingleClassData(activity, shopCode, vipNo, seaCode, this);
    }

    @Override
    public void loadGoodOrNotData(Activity activity, HashMap param) {
        model.getGoodOrNotData(activity, param, this);
    }

    @Override
    public void loadHaveSizeData(Activity activity) {
        model.getHaveSizeData(activity, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onMemberDetailsSuccess(MemberInformationBean bean) {
        if (view != null) {
            view.onMemberDetailsData(bean);
        }
    }

    /**
     * isFirst and seaCode pass through unchanged, so the view gets the flag and the code together
     * with the list.
     */
    @Override
    public void onSeaSuccess(boolean isFirst, String seaCode, ArrayList<SeaBean> list) {
        if (view != null) {
            view.onSeaSuccessData(isFirst, seaCode, list);
        }
    }

    /**
     * Besides the item list, the model supplies a photo and an age string, and all three are
     * forwarded in one view call.
     */
    @Override
    public void onListSuccess(ArrayList<CustomerWardrobeFragmentBean> list, String photo, String age) {
        if (view != null) {
            view.onListSuccessData(list, photo, age);
        }
    }

    /**
     * This callback and onHaveSizeSuccess hand only the boolean on; the view decides what a false
     * result means.
     */
    @Override
    public void onGoodOrNotSuccess(boolean isSuccess) {
        if (view != null) {
            view.onGoodOrNotSuccess(isSuccess);
        }
    }

    @Override
    public void onHaveSizeSuccess(boolean isSuccess) {
        if (view != null) {
            view.onHaveSizeSuccessData(isSuccess);
        }
    }

    @Override
    public void onError(String result) {

    }
}
