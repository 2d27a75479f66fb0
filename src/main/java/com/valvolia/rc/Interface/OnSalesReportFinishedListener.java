/*
 * Callbacks for a sales report: the template and details both as SalesReportBean lists, save and
 * submit results as Strings, or an error.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.SalesReportBean;

import java.util.ArrayList;

public interface OnSalesReportFinishedListener {
    void onTheTemplateSuccess(ArrayList<SalesReportBean> listData);
    void onDetailsSuccess(ArrayList<SalesReportBean> listData);
    void onSaveSuccess(String string);
    void onSubmitSuccess(String string);
    void onError(String error);
}
