package com.valvolia.rc.presenter;

import android.app.Activity;

/**
 * 商圈组团列表信息
 */
public interface StoreShareListPresenter {

    /**
     * 商圈组团列表信息
     */
    void loadData(Activity context);

    /**
     * 导出
     */
    void loadExportData(Activity context, String data);

    /**
     * 销毁
     */
    void onDestroy();
}
