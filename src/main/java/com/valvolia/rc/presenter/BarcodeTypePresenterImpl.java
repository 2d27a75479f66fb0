/*
 * Holds a model it creates and asks it for barcode type data. It has no view and passes no
 * listener, so no result returns through this class.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.model.BarcodeTypeModel;
import com.valvolia.rc.model.BarcodeTypeModelImpl;

public class BarcodeTypePresenterImpl implements BarcodeTypePresenter {
    private BarcodeTypeModel model;

    public BarcodeTypePresenterImpl() {
        this.model = new BarcodeTypeModelImpl();
    }

    @Override
    public void loadBarcodeTypeData(Activity activity) {
        model.getBarcodeTypeData(activity);
    }

    @Override
    public void onDestroy() {

    }
}
