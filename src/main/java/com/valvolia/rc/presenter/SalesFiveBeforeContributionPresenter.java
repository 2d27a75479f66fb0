package com.valvolia.rc.presenter;

import android.app.Activity;

/**
 * 店铺前5贡献率
 */
public interface SalesFiveBeforeContributionPresenter {
    /**
     * sort and search reach the model unchanged and in this order.
     */
    void loadData(Activity activity, String sort, String search);
    void onDestroy();
}
