/*
 * Declares the review-record requests a screen can start: a list load, several other loads (one of
 * which sends comment text), and release of the view.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface ReviewRecordsPresenter {
    void loadData(Activity activity, HashMap hashMap);

    void loadCommonData(Activity activity, HashMap hashMap);

    void loadWaitingThinkingCommentsData(Activity activity, HashMap hashMap);

    void loadMainGuideTheDisplayCaseData(Activity activity);

    void loadMainGuideTheDisplayCaseCommentData(Activity activity,String content);

    void onDestroy();

}
