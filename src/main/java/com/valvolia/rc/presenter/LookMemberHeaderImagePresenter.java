package com.valvolia.rc.presenter;

import android.app.Activity;

public interface LookMemberHeaderImagePresenter {

    /**
     * file and phone go to the model together; the result is a URL string.
     */
    void loadUpHeaderImageData(Activity mActivity, String file, String phone);

    void onDestroy();
}
