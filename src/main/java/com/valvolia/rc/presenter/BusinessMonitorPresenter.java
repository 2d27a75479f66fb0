/*
 * Declares what a business-monitor screen asks of its presenter: load a list, save or delete a
 * person, the same three for a subordinate list, and teardown.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface BusinessMonitorPresenter {
    void onDestroy();
    void loadData(Activity mActivity, HashMap map);
    void loadSaveNewPersonData(Activity mActivity, HashMap map);
    void loadDeletePersonData(Activity mActivity, HashMap map);
    void loadTheSubordinateListData(Activity mActivity, HashMap map);
    void loadTheSubordinateListSaveNewPersonData(Activity mActivity, HashMap map);
    void loadTheSubordinateListDeletePersonData(Activity mActivity, HashMap map);
}
