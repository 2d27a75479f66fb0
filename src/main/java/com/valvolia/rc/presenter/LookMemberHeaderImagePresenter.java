package com.valvolia.rc.presenter;

import android.app.Activity;

public interface LookMemberHeaderImagePresenter {

    /**
     * vipNo and picPath go to the model together; the result is a message string.
     */
    void loadUpHeaderImageData(Activity mActivity, String vipNo, String picPath);

    void onDestroy();
}
