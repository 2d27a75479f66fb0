/*
 * Declares a load that either fetches or exports, selected by a flag, plus teardown.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

public interface LastParagraphPresenter {

    void loadData(Activity mActivity, boolean isExport);

    void onDestroy();
}
