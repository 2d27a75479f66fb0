package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface ShopListPresenter {
    /**
     * Unlike ShopPresenter.loadData, this takes no allShops flag.
     */
    void loadData(Activity activity, HashMap hashMap);

    void onDestroy();
}
