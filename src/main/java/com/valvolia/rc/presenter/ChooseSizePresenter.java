package com.valvolia.rc.presenter;

import android.app.Activity;

/**
 * loadData takes a single gid. loadSaveData takes a size id and passes it to the model as given.
 */
public interface ChooseSizePresenter {
    void onDestroy();
    void loadData(Activity mActivity, String gid);
    void loadSaveData(Activity mActivity, String sizeId);
}
