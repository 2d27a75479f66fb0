/*
 * Receives a head image and an age as strings, one QuickReturnVisitRecordsNodeBean, and a finish
 * string.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.QuickReturnVisitRecordsNodeBean;

public interface QuickReturnVisitRecordsView {

    void setHeadData(String headImg, String age);

    void setNoteData(QuickReturnVisitRecordsNodeBean bean);

    void setFinishData(String data);
}
