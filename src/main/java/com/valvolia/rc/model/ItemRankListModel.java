/*
 * Declares two ranking-list requests, a paged list fetch and an export request, both reporting
 * through the same listener type.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnItemRankListFinishedListener;

public interface  ItemRankListModel {

    void getData(Activity activity, int page, OnItemRankListFinishedListener successCallBackInterface);

    void getExportData(Activity activity, OnItemRankListFinishedListener successCallBackInterface);
}
