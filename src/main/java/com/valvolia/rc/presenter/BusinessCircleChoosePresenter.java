package com.valvolia.rc.presenter;

import android.app.Activity;

/**
 * Coordinates and region codes are passed as strings, not numbers.
 */
public interface BusinessCircleChoosePresenter {
    void loadNewData(Activity activity, String lat,String lng,String cityCode,String adCode);
    void loadListData(Activity activity, String level);
    void onDestroy();
}
