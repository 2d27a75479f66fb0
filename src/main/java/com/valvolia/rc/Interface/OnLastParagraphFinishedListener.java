/*
 * Reports a list load, an export data String through onExportData, or an error.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.LastParagraphBean;

import java.util.ArrayList;

public interface OnLastParagraphFinishedListener {
    void onSuccess(ArrayList<LastParagraphBean> beans);
    void onExportData(String data);
    void onError(String error);
}
