/*
 * Declares a single call that sends a member's mark changes and reports the result through
 * OnCommonFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;

/**
 * 标记改动
 */

public interface MarkChangedModel {
    void getData(Activity mActivity, String type, String sign, String star,
                 String blacklist, String delete, OnCommonFinishedListener onCommonFinishedListener);
}
