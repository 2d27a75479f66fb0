/*
 * Declares loading a task list from a parameter map and detaching the view on destroy.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface TaskListPresenter {

    void loadData(Activity activity,HashMap params);

    void onDestroy();

}
