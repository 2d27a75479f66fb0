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

    /**
     * Set only in the constructor. Callbacks still check it for null before use.
     */
    private CustomerWardrobeSingleDetailsAddView view;
    private CustomerWardrobeSingleDetailsAddModel model;

    public CustomerWardrobeSingleDetailsAddPresenterImpl(CustomerWardrobeSingleDetailsAddView view) {
        this.view = view;
        model = new CustomerWardrobeSingleDetailsAddModelImpl();
    }

    @Override
    public void loadAllList(Activity activity, int pageSize, String goodClassName, String pageIndex) {
        model.onLoadAllList(activity, pageSize, goodClassName, pageIndex, this);
    }

    @Override
    public void loadLoveList(Activity activity, int pageSize, String goodClassName, String pageIndex) {
        // Love-list results also arrive through onSuccess, so they reach the view's
        // onAllListSuccess like the full list.
        model.onLoadLoveList(activity, pageSize, goodClassName, pageIndex, this);
    }

    @Override
    public void loadRecommendedData(Activity activity, ArrayList<CustomerWardrobeSingleDetailsAddBean> list) {
        model.onLoadRecommendedData(activity, list, this);
    }

    @Override
    public void loadModifyMemoData(Activity activity, String raw, String st, String dispid) {
        model.onLoadModifyMemoData(activity, raw, st, dispid, this);
    }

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
