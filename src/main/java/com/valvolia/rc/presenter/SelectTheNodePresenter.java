/*
 * Declares a node-selection load from a request map and a destroy hook.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

/**
 * 选择节点
 */
public interface SelectTheNodePresenter {
    void loadData(Activity activity, HashMap hashMap);

    void onDestroy();

}
