/*
 * Declares three server operations, each reporting through the given listener: getNewData adds an
 * entry from picture paths, getListData loads entries, and getDeleteData removes one by id.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnFloorSalesRankingFinishedListener;

import java.util.ArrayList;

public interface FloorSalesRankingModel {

    void getNewData(Activity activity, ArrayList<String> listImg, String type, OnFloorSalesRankingFinishedListener successCallBackInterface);

    void getListData(Activity activity, OnFloorSalesRankingFinishedListener successCallBackInterface);

    void getDeleteData(Activity activity, String id, OnFloorSalesRankingFinishedListener successCallBackInterface);
}
