/*
 * Callbacks for an online inventory details screen. They cover list loads with a total, quantity
 * edits, blind-plate loads, per-item validation and submission, and two separate error paths.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.BlindPlateBean;
import com.valvolia.rc.bean.OnlineInventoryDetailsBean;

import java.util.ArrayList;

public interface OnOnlineInventoryDetailsFinishedListener {
    /**
     * total arrives as a String, not a number, in the same call as the list.
     */
    void onSuccess(ArrayList<OnlineInventoryDetailsBean> list, String total);
    /**
     * reduction and position are adjacent ints after two Strings; swapping either pair still compiles.
     */
    void onModifyNumSuccess(String msg, String qtys, int reduction, int position);
    void onBlindPlateSuccess(ArrayList<BlindPlateBean> list, String total);
    void onBlindPlateValidationItemData(int position, OnlineInventoryDetailsBean bean);
    void onBlindPlateSubmitSuccess(String string);
    void onError(String error);
    /**
     * onScanningError is kept apart from onError, so scanning failures can be handled differently
     * from other errors.
     */
    void onOnlineScanningError(String error);
}
