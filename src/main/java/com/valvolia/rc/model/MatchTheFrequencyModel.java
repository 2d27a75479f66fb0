/*
 * Declares one paged fetch of allocation-frequency rows, filtered by a type string and reported
 * through its listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnMatchTheFrequencyFinishedListener;

/**
 * 配货频次
 */

public interface MatchTheFrequencyModel {
    void getData(Activity mActivity, int page, String type, OnMatchTheFrequencyFinishedListener onMatchTheFrequencyFinishedListener);

}
