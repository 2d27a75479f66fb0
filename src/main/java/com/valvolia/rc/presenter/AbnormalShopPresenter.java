/*
 * Contract for loading abnormal-shop data and detaching the view.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface AbnormalShopPresenter {

    void loadData(Activity activity, HashMap<String, Object> param);

    void onDestroy();

}
