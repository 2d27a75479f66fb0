/*
 * Presenter contract with a list load, add-note and modify-note calls that each take note text,
 * and teardown.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

public interface RecommendedReasonsPresenter {
    void loadData(Activity activity);
    void loadAddNewNoteData(Activity activity, String noteContent);
    void loadModifyNoteData(Activity activity, String noteContent);
    void onDestroy();
}
