/*
 * Declares the requests for a single viewed item, in two sets. Map-based calls load, comment,
 * share and like. String-based calls do the same for a main guide or display case item. A teardown
 * call is also declared.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface LookPresenter {

    void loadData(Activity mActivity, HashMap hashMap);

    void loadCommonData(Activity mActivity, HashMap hashMap);

    void loadShareData(Activity mActivity, HashMap hashMap);

    void onGoodOrNotGoodData(Activity mActivity, HashMap hashMap);

    /**
     * Takes only an id string, not a parameter map.
     */
    void loadMainGuideOrTheDisplayCaseData(Activity mActivity, String id);

    void onMainGuideOrTheDisplayCaseGoodOrNotGoodData(Activity mActivity, String isLove);

    /**
     * The string goes to the model unchanged.
     */
    void onMainGuideOrTheDisplayCaseCommentData(Activity mActivity, String comment);

    void onMainGuideOrTheDisplayCaseShareData(Activity mActivity, String content, String shareTypeText);

    void onDestroy();
}
