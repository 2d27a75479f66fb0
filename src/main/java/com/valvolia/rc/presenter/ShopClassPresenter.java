package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.adapter.ShopClassAdapter;

import java.util.HashMap;

public interface ShopClassPresenter {
    void loadData(Activity activity, HashMap hashMap);

    /**
     * Takes the adapter itself. The implementation reports the result as chosen names and codes.
     */
    void loadStructuralData(ShopClassAdapter adapter);

    void onDestroy();
}
