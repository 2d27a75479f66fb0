/*
 * Declares callbacks for one notice details bean and its attached file list. It also declares
 * three separate callbacks that each carry only a message String.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.CompanyNoticeDetailsBean;
import com.valvolia.rc.bean.CompanyNoticeDetailsFileBean;

import java.util.ArrayList;

public interface CompanyNoticeDetailsView {
    void setData(CompanyNoticeDetailsBean mBean);

    void setFileListData(ArrayList<CompanyNoticeDetailsFileBean> arrayList);

    void setLoveData(String msg);

    void setCancelData(String msg);

    void setBackToTheSideData(String msg);
}
