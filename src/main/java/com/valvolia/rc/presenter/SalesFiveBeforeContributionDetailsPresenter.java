/*
 * Declares a single parameterless data load plus a destroy hook.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

/**
 * 总销售占比前5单店贡献详情
 */
public interface SalesFiveBeforeContributionDetailsPresenter {
    void loadData(Activity activity);
    void onDestroy();
}
