package com.valvolia.rc.presenter;

import android.app.Activity;

/**
 * Contract for the ranking screen: one load call and teardown.
 */
public interface DrugRankedPresenter {

    /***
     * 获取数据
     *
     * @param activity    上下文
     */
    void loadData(Activity activity);

    /***
     * 销毁视图对象
     */
    void onDestroy();
}
