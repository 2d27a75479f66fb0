package com.valvolia.rc.presenter;

import android.app.Activity;

/**
 * 店铺前5贡献率
 */
public interface SalesFiveBeforeContributionPresenter {
    /**
     * stoid and mContributionId reach the model unchanged and in this order.
     */
    void loadData(Activity activity, String stoid, String mContributionId);
    void onDestroy();
}
