/*
 * Item contribution-rate contract: a list load, a per-shop display load with a position, a
 * per-shop graph load, and teardown.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

public interface ItemRateOfContributionPresenter {
    void loadData(Activity activity);
    void loadShowDisplayData(Activity activity, String shopCode, int position);
    void loadObtainPlanarGraphData(Activity activity, String shopCode);
    void onDestroy();
}
