/*
 * Callbacks delivering review records, a String response from other actions, or an error.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.ReviewRecordsBean;

import java.util.ArrayList;

public interface OnReviewRecordsFinishedListener {
    void onSuccess(ArrayList<ReviewRecordsBean> list);
    void onCommonSuccess(String response);
    void onError(String error);
}
