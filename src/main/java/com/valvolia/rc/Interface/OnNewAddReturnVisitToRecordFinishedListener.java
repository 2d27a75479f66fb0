/*
 * Callbacks for a return-visit record screen: a details bean, String results for the edit, finish
 * and add actions, a long-picture url, or an error text.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.ReturnRecordsDetailsBean;

public interface OnNewAddReturnVisitToRecordFinishedListener {
    void onReturnDetailsSuccess(ReturnRecordsDetailsBean bean);
    void onEditReturnDetailsSuccess(String string);
    void onFinishAddReturnData(String string);
    void onAddNewReturnSuccess(String string);

    /**
     * url is the long picture's address; every failure reports "".
     */
    void onLengthImgSuccess(String url);

    void onError(String string);
}
