/*
 * Save and submit results arrive as strings, while details and template each arrive as a separate
 * SalesReportBean list.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.SalesReportBean;

import java.util.ArrayList;

public interface SalesReportView {

    void setSaveData(String data);

    void setSubmitData(String data);

    void setDetailsData(ArrayList<SalesReportBean> beans);

    void setTheTemplateData(ArrayList<SalesReportBean> beans);


}
