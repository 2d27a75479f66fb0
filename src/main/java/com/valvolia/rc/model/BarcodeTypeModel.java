/*
 * Contract for requesting the barcode type setting; nothing is returned.
 */
package com.valvolia.rc.model;

import android.app.Activity;

public interface BarcodeTypeModel {
    void getBarcodeTypeData(Activity activity);
}
