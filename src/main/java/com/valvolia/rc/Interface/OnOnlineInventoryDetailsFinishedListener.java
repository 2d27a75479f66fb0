package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.BlindPlateBean;
import com.valvolia.rc.bean.OnlineInventoryDetailsBean;

import java.util.ArrayList;

public interface OnOnlineInventoryDetailsFinishedListener {
    void onSuccess(ArrayList<OnlineInventoryDetailsBean> list, String num);
    /**
     * i and j are adjacent ints after two Strings; swapping either pair still compiles.
     */
    void onModifyNumSuccess(String string, String num, int i, int j);
    void onBlindPlateSuccess(ArrayList<BlindPlateBean> list, String colorData);
    void onBlindPlateValidationItemData(int j, OnlineInventoryDetailsBean bean);
    void onBlindPlateSubmitSuccess(String string);
    void onError(String error);
    /**
     * Scanning failures come through this method, not onError.
     */
    void onOnlineScanningError(String error);
}
