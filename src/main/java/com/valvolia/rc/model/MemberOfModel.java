/*
 * Declares the member page's two requests: a fetch reported through OnMemberOfFinishedListener,
 * and an export that takes a caller-built map and reports through OnCommonFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnMemberOfFinishedListener;

import java.util.HashMap;

public interface MemberOfModel {
    void getData(Activity mActivity, OnMemberOfFinishedListener onMemberOfFinishedListener);

    void getOutputData(Activity mActivity, HashMap map, OnCommonFinishedListener onCommonFinishedListener);
}
