package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.MemberOfBean;

import java.util.ArrayList;

/**
 * The list comes first and pages second in one success call.
 */
public interface OnMemberOfFinishedListener {
    void onSuccess(ArrayList<MemberOfBean> beans, String pages);
    void onError(String error);
}
