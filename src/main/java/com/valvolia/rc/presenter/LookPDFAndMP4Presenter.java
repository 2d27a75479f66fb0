/*
 * Declares a synchronous file-exists check, a download start and teardown.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

public interface LookPDFAndMP4Presenter {

    boolean findFileHave(Activity mActivity);

    void loadDownload(Activity mActivity);

    void onDestroy();

}
