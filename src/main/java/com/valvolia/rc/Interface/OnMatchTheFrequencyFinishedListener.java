/*
 * Reports a match frequency load as a MatchTheFrequencyBean list, or an error String.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.MatchTheFrequencyBean;

import java.util.ArrayList;

public interface OnMatchTheFrequencyFinishedListener {
    void onSuccess(ArrayList<MatchTheFrequencyBean> beans);
    void onError(String error);
}
