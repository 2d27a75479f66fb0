/*
 * Declares loading points data by a sort string, plus onDestroy.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

public interface PointsSetPresenter {

    public void loadData(Activity activity, String sort);
    public void onDestroy();

}
