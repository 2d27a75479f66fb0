package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

/**
 * @function: 顾客衣橱页 CustomerWardrobeFragmentPresenter
 */

public interface CustomerWardrobeFragmentPresenter {

    void loadMemberDetailsData(Activity activity);

    void loadSeaData(Activity activity);

    /**
     * seaCode is a string and is passed through as given, together with the shop code and the
     * member number.
     */
    void loadSingleClassData(Activity activity, String shopCode, String vipNo, String seaCode);

    void loadGoodOrNotData(Activity activity, HashMap param);

    void loadHaveSizeData(Activity activity);

    void onDestroy();
}
