/*
 * Declares the requests behind adding wardrobe items for a member: paged favorite and full item
 * lists, saving chosen items as recommendations, and editing a shop recommendation memo. Each
 * method takes the hosting activity, whose intent supplies member and shop codes, and reports
 * through OnCustomerWardrobeSingleDetailsAddFinishListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCustomerWardrobeSingleDetailsAddFinishListener;
import com.valvolia.rc.bean.CustomerWardrobeSingleDetailsAddBean;

import java.util.ArrayList;

public interface CustomerWardrobeSingleDetailsAddModel {

    /**
     * The order argument is sent as the order field; the member number itself comes from the
     * activity's intent.
     */
    void onLoadLoveList(Activity activity, int page, String order,String size_type,OnCustomerWardrobeSingleDetailsAddFinishListener finishListener);

    void onLoadModifyMemoData(Activity activity,String item_id,String color_id,String memo,OnCustomerWardrobeSingleDetailsAddFinishListener finishListener);

    void onLoadRecommendedData(Activity activity,ArrayList<CustomerWardrobeSingleDetailsAddBean> customerWardrobeSingleDetailsAddList,OnCustomerWardrobeSingleDetailsAddFinishListener finishListener);

    void onLoadAllList(Activity activity, int page, String order, String size_type, OnCustomerWardrobeSingleDetailsAddFinishListener searchFinishListener);
}
