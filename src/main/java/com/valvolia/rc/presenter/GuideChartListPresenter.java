/*
 * Declares a map-driven list load, a second load that works from a list the caller already holds,
 * and teardown.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.bean.GuideChartListBean;

import java.util.ArrayList;
import java.util.HashMap;

public interface GuideChartListPresenter {
    void loadData(Activity activity, HashMap map);
    void loadOneNumberData(Activity activity, ArrayList<GuideChartListBean> data);
    void onDestroy();
}
