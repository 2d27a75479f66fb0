/*
 * Contract for loading after-sales data and detaching the view.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface AfterSalesSeveralBigPresenter {

    void loadData(Activity activity, HashMap<String, Object> param);

    void onDestroy();

}
