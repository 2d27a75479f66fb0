package com.valvolia.rc.presenter;

import android.app.Activity;

public interface CompetingGoodsPresenter {
    void onDestroy();
    /**
     * All filter values are plain strings. gis and cont_gis are passed separately.
     */
    void loadData(Activity mActivity, String type, String text, String content, String gis, String cont_gis);
    void onDeleteData(Activity mActivity, String gis);
}
