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
     * pageIndex is a string and is passed through as given, together with both category filters.
     */
    void loadSingleClassData(Activity activity, String classify, String claSmall, String pageIndex);

    void loadGoodOrNotData(Activity activity, HashMap param);

    void loadHaveSizeData(Activity activity);

    void onDestroy();
}
