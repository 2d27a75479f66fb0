/*
 * Contract for loading shop-visit templates from a parameter map and detaching the view.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

/**
 * @function: 巡店模板 CruiseShopTemplatePresenter
 */

public interface CruiseShopTemplatePresenter {

    void loadData(Activity activity, HashMap param);

    void onDestroy();
}
