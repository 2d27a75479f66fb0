/*
 * Delivers the notice bean and its file list through separate callbacks. Three further actions
 * each report back with a message string only, and failures arrive as an error message.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.CompanyNoticeDetailsBean;
import com.valvolia.rc.bean.CompanyNoticeDetailsFileBean;

import java.util.ArrayList;

public interface OnCompanyNoticeDetailsFinishedListener {
    void onSuccess(CompanyNoticeDetailsBean bean);
    void onError(String msg);
    void onFileListSuccess(ArrayList<CompanyNoticeDetailsFileBean> files);

    void onBackToTheSideSuccess(String msg);

    void onCancelSuccess(String msg);

    void onLoveSuccess(String msg);
}
