/*
 * Callbacks for creating a company notice or returning its details bean, or for reporting an
 * error.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.CompanyNoticeDetailsBean;

public interface OnPublishCompanyNoticeFinishedListener {
    void onNewCompanyNoticeSuccess(String str);
    void onBackToTheSideSuccess(CompanyNoticeDetailsBean bean);
    void onError(String error);

}
