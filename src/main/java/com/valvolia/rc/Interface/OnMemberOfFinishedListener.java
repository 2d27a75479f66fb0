package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.MemberOfBean;

import java.util.ArrayList;

/**
 * The list comes first and the raw reply second in one success call.
 */
public interface OnMemberOfFinishedListener {
    void onSuccess(ArrayList<MemberOfBean> beans, String response);
    void onError(String error);
}
