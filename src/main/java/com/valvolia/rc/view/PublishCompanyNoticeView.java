/*
 * Receives a new-notice result string and, separately, a CompanyNoticeDetailsBean of notice
 * details.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.CompanyNoticeDetailsBean;

public interface PublishCompanyNoticeView {
    void setNewCompanyNoticeData(String data);
    void setBackToTheSideData(CompanyNoticeDetailsBean companyNoticeDetailsBean);
}
