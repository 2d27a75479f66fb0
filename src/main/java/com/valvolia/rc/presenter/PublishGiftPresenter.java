/*
 * Presenter contract with one load taking an activity and a request map, plus a teardown hook.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface PublishGiftPresenter {
    void loadData(Activity activity, HashMap map);
    void onDestroy();
}
