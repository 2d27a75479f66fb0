/*
 * Declares one load taking an activity and five string fields, plus onDestroy.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

public interface MarkChangedPresenter {

    public void loadData(Activity activity,String szjh,String szjz,String tlsj,String tm,String jbr);

    void onDestroy();

}
