/*
 * Contract to trigger a barcode type load for an Activity and to tear down.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

public interface BarcodeTypePresenter {
	void loadBarcodeTypeData(Activity activity);
    void onDestroy();
}
