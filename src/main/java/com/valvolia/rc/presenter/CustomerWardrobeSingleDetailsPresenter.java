/*
 * Contract for the single-item customer page: load its lists, edit or delete a recommendation by
 * id and row position, and detach the view.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

/**
 * @function: 单品详情顾客页 CustomerWardrobeSingleDetailsPresenter
 */

public interface CustomerWardrobeSingleDetailsPresenter {

    void loadData(Activity activity);

    void loadModifyMemoData(Activity activity, String itemRecommendId, String memo, int position);

    void loadDeleteData(Activity activity, String itemRecommendId, int position);

    void onDestroy();
}
