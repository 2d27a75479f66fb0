package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.BusinessMonitorBean;

import java.util.ArrayList;

/**
 * Save returns the raw reply; delete reports the affected row position.
 */
public interface OnBusinessMonitorFinishedListener {

    void onSuccess(ArrayList<BusinessMonitorBean> list);
    void onSaveNewPersonSuccess(String result);
    void onDeletePersonSuccess(String msg, int position);
    void onError(String msg);
}
