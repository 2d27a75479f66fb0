/*
 * Contract for the shopping guide ranking: getData loads the ranking or an export link, and
 * getOneNumberData fills per-staff figures into a list that has already been loaded.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnGuideChartListFinishedListener;
import com.valvolia.rc.bean.GuideChartListBean;

import java.util.ArrayList;
import java.util.HashMap;

//导购排行M层
public interface GuideChartListModel {
    void getData(Activity mActivity, HashMap map, OnGuideChartListFinishedListener successCallBackInterface);

    void getOneNumberData(Activity mActivity, ArrayList<GuideChartListBean> arrayList, OnGuideChartListFinishedListener successCallBackInterface);
}
