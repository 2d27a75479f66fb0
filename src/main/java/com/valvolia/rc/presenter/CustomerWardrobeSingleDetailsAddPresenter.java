package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.bean.CustomerWardrobeSingleDetailsAddBean;

import java.util.ArrayList;

/**
 * @function: 单品详情-再次推荐顾客页 CustomerWardrobeSingleDetailsAddPresenter
 */

public interface CustomerWardrobeSingleDetailsAddPresenter {

    void loadAllList(Activity activity, int size, String notin, String pageIndex);

    void loadLoveList(Activity activity, int pageSize, String like, String pageIndex);

    void loadRecommendedData(Activity activity, ArrayList<CustomerWardrobeSingleDetailsAddBean> list);

    /**
     * Implementations forward the three strings by position, so this order is what the model
     * receives.
     */
    void loadModifyMemoData(Activity activity, String raw, String dispid, String firstId);

}
