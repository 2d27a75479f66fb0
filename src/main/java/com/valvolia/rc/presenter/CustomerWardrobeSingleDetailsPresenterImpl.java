/*
 * Links the single-item customer page to a model created in the constructor. loadData,
 * loadModifyMemoData and loadDeleteData hand requests to the model with this presenter as the
 * listener. Results come back as two lists, or as a flag, text and row position for edits and
 * deletes. They are relayed to the view only until onDestroy clears it. The class also declares
 * the view interface, so its callback methods satisfy both interfaces.
 */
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

    private CustomerWardrobeSingleDetailsView view;
    private CustomerWardrobeSingleDetailsModel model;

    public CustomerWardrobeSingleDetailsPresenterImpl(CustomerWardrobeSingleDetailsView view) {
        this.view = view;
        model = new CustomerWardrobeSingleDetailsModelImpl();
    }

    @Override
    public void loadData(Activity activity) {
        model.loadData(activity, this);
    }

    @Override
    public void loadModifyMemoData(Activity activity, String itemRecommendId, String memo, int position) {
        // position is passed to the model and comes back in the matching success callback.
        model.loadModifyMemoData(activity, itemRecommendId, memo, position, this);
    }

    @Override
    public void loadDeleteData(Activity activity, String itemRecommendId, int position) {
        // onDeleteSuccess carries a position that the presenter forwards unchanged, which lets the
        // view match the answer to the row given here.
        model.loadDeleteData(activity, itemRecommendId, position, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    /**
     * The left and right beans arrive together and are forwarded in a single view call.
     */
    @Override
    public void onListSuccess(ArrayList<CustomerWardrobeSingleDetailsLeftBean> leftBeans, ArrayList<CustomerWardrobeSingleDetailsRightBean> rightList) {
        if (view != null) {
            view.onListSuccess(leftBeans, rightList);
        }
    }

    @Override
    public void onDeleteSuccess(boolean isDelete, String msg, int position) {
        if (view != null) {
            view.onDeleteSuccess(isDelete, msg, position);
        }
    }

    @Override
    public void onModifyMemoSuccess(boolean ok, String remark, int position) {
        if (view != null) {
            view.onModifyMemoSuccess(ok, remark, position);
        }
    }

    @Override
    public void onError(String error) {
    }
}
