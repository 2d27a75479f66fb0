/*
 * Contract for a stock listing: loading it, deleting all recommended items, requesting a long
 * image and exporting. The first three report through OnStockListingFinishedListener and the
 * export reports through OnCommonFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnStockListingFinishedListener;

import java.util.HashMap;

public interface StockListingModel {
    void getData(Activity activity, OnStockListingFinishedListener successCallBackInterface);
    void getDeleteALLData(Activity activity, OnStockListingFinishedListener successCallBackInterface);
    void getLengthImgData(Activity activity, String type, String data, OnStockListingFinishedListener successCallBackInterface);
    void getOutputData(Activity activity, HashMap map, OnCommonFinishedListener successCallBackInterface);
}
