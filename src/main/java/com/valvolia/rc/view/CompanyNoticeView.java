package com.valvolia.rc.view;

import com.valvolia.rc.bean.CompanyNoticeBean;

import java.util.ArrayList;

/**
 * Declares one callback that passes a list of CompanyNoticeBean rows to its implementer.
 */
public interface CompanyNoticeView {
    void setData(ArrayList<CompanyNoticeBean> mList);
}
