/*
 * Receives a ReturnVisitToRecordBean list, a position passed as a String to onDeleteData, and a
 * message.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.ReturnVisitToRecordBean;

import java.util.ArrayList;

public interface ReturnVisitToRecordView {

    void setData(ArrayList<ReturnVisitToRecordBean> list);

    void onDeleteData(String position);

    void onGoodData(String msg);
}
