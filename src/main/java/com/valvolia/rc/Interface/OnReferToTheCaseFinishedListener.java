/*
 * Callbacks delivering the ReferToTheCaseBean list, or an error passed as body.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.ReferToTheCaseBean;

import java.util.ArrayList;

public interface OnReferToTheCaseFinishedListener {
    void onSuccess(ArrayList<ReferToTheCaseBean> list);
    void onError(String body);
}
