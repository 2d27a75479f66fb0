/*
 * Declares three asynchronous calls, loading a list, adding a note and editing a note, each given
 * an Activity whose intent can supply request values, with results sent to one listener type.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnRecommendedReasonsFinishedListener;

public interface RecommendedReasonsModel {
    void getData(Activity activity, final OnRecommendedReasonsFinishedListener successCallBackInterface);

    void getAddNewNoteData(Activity activity, String memo, final OnRecommendedReasonsFinishedListener successCallBackInterface);

    void getModifyNoteData(Activity activity, String memo, final OnRecommendedReasonsFinishedListener successCallBackInterface);
}
