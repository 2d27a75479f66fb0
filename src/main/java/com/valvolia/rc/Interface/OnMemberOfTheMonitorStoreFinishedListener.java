/*
 * Reports a monitor store member load as a MemberOfTheMonitorBean list, or an error.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.MemberOfTheMonitorBean;

import java.util.ArrayList;

public interface OnMemberOfTheMonitorStoreFinishedListener {
    void onSuccess(ArrayList<MemberOfTheMonitorBean> beans);
    void onError(String error);
}
