package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Contract for the floor sales ranking screen, which keeps saved dates that can be added, loaded
 * and deleted.
 */
public interface FloorSalesRankingPresenter {

    /***
     * 保存新增的日期数据
     *
     * @param activity 上下文
     * @param upList   已存在的数据集合
     * @param newData  新增的日期数据
     */
    void loadNewData(Activity activity, ArrayList<String> upList, String newData);

    /***
     * 获取数据
     *
     * @param activity 上下文
     */
    void loadData(Activity activity);

    /***
     * 删除日期数据
     *
     * @param activity 上下文
     * @param newData  要删除的日期数据
     */
    void loadDeleteData(Activity activity, String newData);

    void onDestroy();
}
