/*
 * Delivers the loaded CompanyNoticeBean list on success, or a message on failure.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.CompanyNoticeBean;

import java.util.ArrayList;

public interface OnCompanyNoticeFinishedListener {
    void onSuccess(ArrayList<CompanyNoticeBean> list);
    void onError(String msg);
}
