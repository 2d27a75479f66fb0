package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCustomerWardrobeSingleDetailsFinishedListener;
import com.valvolia.rc.bean.CustomerWardrobeSingleDetailsLeftBean;
import com.valvolia.rc.bean.CustomerWardrobeSingleDetailsRightBean;
import com.valvolia.rc.model.CustomerWardrobeSingleDetailsModel;
import com.valvolia.rc.model.CustomerWardrobeSingleDetailsModelImpl;
import com.valvolia.rc.view.CustomerWardrobeSingleDetailsView;

import java.util.ArrayList;

/**
 * @function: 单品详情顾客页 CustomerWardrobeSingleDetailsPresenterImpl
 */

public class CustomerWardrobeSingleDetailsPresenterImpl implements
        CustomerWardrobeSingleDetailsPresenter,
        CustomerWardrobeSingleDetailsView,
        OnCustomerWardrobeSingleDetailsFinishedListener {

    /**
     * Nulled by onDestroy. Callbacks check it before forwarding.
     */
    private CustomerWardrobeSingleDetailsView view;
    private CustomerWardrobeSingleDetailsModel model;

    /**
     * The class also implements the view interface. Its callbacks match the view's and forward one
     * to one.
     */
    public CustomerWardrobeSingleDetailsPresenterImpl(CustomerWardrobeSingleDetailsView view) {
        this.view = view;
        model = new CustomerWardrobeSingleDetailsModelImpl();
    }

    @Override
    public void loadData(Activity activity) {
        model.loadData(activity, this);
    }

    @Override
    public void loadModifyMemoData(Activity activity, String memo, String cpguid, int num) {
        // num is passed to the model and comes back as Num in the matching success callback.
        model.loadModifyMemoData(activity, memo, cpguid, num, this);
    }

    @Override
    public void loadDeleteData(Activity activity, String cpguid, int num) {
        model.loadDeleteData(activity, cpguid, num, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onListSuccess(ArrayList<CustomerWardrobeSingleDetailsLeftBean> leftBeans, ArrayList<CustomerWardrobeSingleDetailsRightBean> rightList) {
        if (view != null) {
            view.onListSuccess(leftBeans, rightList);
        }
    }

    @Override
    public void onDeleteSuccess(boolean result, String error, int Num) {
        if (view != null) {
            view.onDeleteSuccess(result, error, Num);
        }
    }

    @Override
    public void onModifyMemoSuccess(boolean result, String Memo, int Num) {
        if (view != null) {
            view.onModifyMemoSuccess(result, Memo, Num);
        }
    }

    @Override
    public void onError(String error) {
    }
}
