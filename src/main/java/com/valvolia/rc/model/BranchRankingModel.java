/*
 * Contract for loading branch ranking rows for an activity, reported through a listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnBranchRankingFinishedListener;

public interface BranchRankingModel {
    void getData(Activity activity, OnBranchRankingFinishedListener successCallBackInterface);
}
