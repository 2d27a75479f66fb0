/*
 * Declares a data load and an export, each carrying an extlemarks string, plus teardown.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface MainPushSalesPaymentNumberPresenter {

    void loadData(Activity mActivity, HashMap params, String extlemarks);

    void loadExportData(Activity mActivity, String end, String extlemarks);

    void onDestroy();
}
