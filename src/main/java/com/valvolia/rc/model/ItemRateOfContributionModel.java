/*
 * Declares three requests for one item's contribution view: the main detail list, one shop's
 * display post, and a shop's planar graph data, all reported through one listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnItemRateOfContributionFinishedListener;

public interface  ItemRateOfContributionModel {
    void getData(Activity activity, OnItemRateOfContributionFinishedListener successCallBackInterface);

    void getShowDisplayData(Activity activity, String shopCode,int position, OnItemRateOfContributionFinishedListener successCallBackInterface);

    void getObtainPlanarGraphData(Activity activity, String shopCode, OnItemRateOfContributionFinishedListener successCallBackInterface);
}
