package com.valvolia.rc.presenter;

import android.app.Activity;

/**
 * The name, address and coordinates are passed as strings, not numbers.
 */
public interface BusinessCircleChoosePresenter {
    void loadNewData(Activity activity, String name,String address,String longitude,String latitude);
    void loadListData(Activity activity, String keyword);
    void onDestroy();
}
