package com.valvolia.rc.presenter;

import android.app.Activity;

/**
 * 销售趋势
 */
public interface SalesTrendsPresenter {
    void loadData(Activity activity);

    /**
     * data, the last raw reply, goes to the model as the given string, without parsing.
     */
    void loadOutputData(Activity activity,String data);

    void onDestroy();

}
