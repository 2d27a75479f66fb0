package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

/**
 * Contract for the store list picker: load from a url, then teardown.
 */
public interface DepartmentChoosePresenter {

    /***
     * 获取门店列表数据
     * @param activity
     * @param url
     * @param hashMap
     */
    void loadData(Activity activity, String url, HashMap hashMap);

    /***
     * 销毁数据
     */
    void onDestroy();
}
