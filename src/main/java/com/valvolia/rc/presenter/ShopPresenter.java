/*
 * Contract for loading shop lists, confirming a list together with an Intent through onSureView,
 * and releasing the presenter.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;
import android.content.Intent;

import com.valvolia.rc.bean.DoubleShopTwoBean;

import java.util.ArrayList;
import java.util.HashMap;

public interface ShopPresenter {
    /**
     * allShops is passed through to the model unchanged.
     */
    void loadData(Activity activity, HashMap hashMap, boolean allShops);

    void onSureView(ArrayList<DoubleShopTwoBean> arrayList, Intent data);

    void onDestroy();
}
