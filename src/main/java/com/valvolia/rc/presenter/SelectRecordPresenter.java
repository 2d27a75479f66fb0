/*
 * Declares loading selection records from a request map, plus a destroy hook.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

/**
 * 选品记录
 */
public interface SelectRecordPresenter {
    void loadData(Activity activity, HashMap hashMap);

    void onDestroy();

}
