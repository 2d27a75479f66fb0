/*
 * Declares the store-details screen's requests, each driven by an Activity and a request map: main
 * data, execution result, good-or-not and comment, plus onDestroy.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface TheWaitingThinkingStoreDetailsPresenter {
    void loadData(Activity context, HashMap hashMap);
    void loadTheExecutionResultData(Activity context, HashMap hashMap);
    void loadGoodOrNotData(Activity context, HashMap hashMap);
    void loadCommentData(Activity context, HashMap hashMap);
    void onDestroy();
}
