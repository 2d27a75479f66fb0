package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.BusinessMonitorBean;

import java.util.ArrayList;

/**
 * Save returns the new whms_id; delete reports the affected row position.
 */
public interface OnBusinessMonitorFinishedListener {

    void onSuccess(ArrayList<BusinessMonitorBean> list);
    void onSaveNewPersonSuccess(String whms_id);
    void onDeletePersonSuccess(String msg, int position);
    void onError(String msg);
}
