/*
 * Declares the requests for a member's single-item wardrobe details: loading two lists, deleting a
 * recommendation and editing its memo, with results sent to the listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCustomerWardrobeSingleDetailsFinishedListener;

public interface CustomerWardrobeSingleDetailsModel {

    void loadData(Activity context, OnCustomerWardrobeSingleDetailsFinishedListener listener);

    void loadDeleteData(Activity context, String item_recommend_id,int position, OnCustomerWardrobeSingleDetailsFinishedListener listener);

    void loadModifyMemoData(Activity context, String item_recommend_id,String memo,int position, OnCustomerWardrobeSingleDetailsFinishedListener listener);
}
