/*
 * Passes paged list requests, recommendation sends and memo edits from the view to a model created
 * in the constructor, each time with this presenter as the listener. The model answers through
 * onSuccess with a list, through onRecommendedSuccess or onModifyMemoSuccess with a result string,
 * or through onError. Each success is forwarded to the matching view method when the view is set.
 * The view field is assigned only in the constructor.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCustomerWardrobeSingleDetailsAddFinishListener;
import com.valvolia.rc.bean.CustomerWardrobeSingleDetailsAddBean;
import com.valvolia.rc.model.CustomerWardrobeSingleDetailsAddModel;
import com.valvolia.rc.model.CustomerWardrobeSingleDetailsAddModelImpl;
import com.valvolia.rc.view.CustomerWardrobeSingleDetailsAddView;

import java.util.ArrayList;

/**
 * @function: 单品详情-再次推荐顾客页 CustomerWardrobeSingleDetailsAddPresenterImpl
 */

public class CustomerWardrobeSingleDetailsAddPresenterImpl implements
        CustomerWardrobeSingleDetailsAddPresenter,
        OnCustomerWardrobeSingleDetailsAddFinishListener {

    private CustomerWardrobeSingleDetailsAddView view;
    private CustomerWardrobeSingleDetailsAddModel model;

    public CustomerWardrobeSingleDetailsAddPresenterImpl(CustomerWardrobeSingleDetailsAddView view) {
        this.view = view;
        model = new CustomerWardrobeSingleDetailsAddModelImpl();
    }

    @Override
    public void loadAllList(Activity activity, int page, String order, String sizeType) {
        // page, order and sizeType pass through untouched. The presenter keeps no paging state, so
        // the caller tracks which page comes next.
        model.onLoadAllList(activity, page, order, sizeType, this);
    }

    @Override
    public void loadLoveList(Activity activity, int page, String order, String sizeType) {
        model.onLoadLoveList(activity, page, order, sizeType, this);
    }

    @Override
    public void loadRecommendedData(Activity activity, ArrayList<CustomerWardrobeSingleDetailsAddBean> list) {
        model.onLoadRecommendedData(activity, list, this);
    }

    @Override
    public void loadModifyMemoData(Activity activity, String itemId, String colorId, String memo) {
        model.onLoadModifyMemoData(activity, itemId, colorId, memo, this);
    }

    /**
     * Shared by both list loads: whether the all list or the love list was requested, the result
     * goes to the view's onAllListSuccess.
     */
    @Override
    public void onSuccess(ArrayList<CustomerWardrobeSingleDetailsAddBean> list) {
        if (view != null) {
            view.onAllListSuccess(list);
        }
    }

    @Override
    public void onRecommendedSuccess(String result) {
        if (view != null) {
            view.onRecommendedSuccess(result);
        }
    }

    @Override
    public void onModifyMemoSuccess(String result) {
        if (view!=null){
            view.onModifyMemoSuccess(result);
        }
    }

    @Override
    public void onError(String error) {
    }
}
