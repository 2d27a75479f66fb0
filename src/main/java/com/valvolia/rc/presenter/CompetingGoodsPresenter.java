package com.valvolia.rc.presenter;

import android.app.Activity;

public interface CompetingGoodsPresenter {
    void onDestroy();
    /**
     * All filter values are plain strings. brands and cbuName are passed separately.
     */
    void loadData(Activity mActivity, String type, String sday, String eday, String brands, String cbuName);
    void onDeleteData(Activity mActivity, String id);
}
