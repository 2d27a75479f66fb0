/*
 * Declares the two calls a screen makes on its presenter: a load driven by a parameter map, and a
 * teardown.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

public interface DistributedObjectPresenter {

    /***
     * 获取要分配的人员列表数据
     * @param activity
     * @param hashMap
     */
    void loadData(Activity activity, HashMap hashMap);

    /***
     * 销毁presenter层
     */
    void onDestroy();

}
