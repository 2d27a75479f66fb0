/*
 * Contract for listing, adding and deleting points-set entries. Only adding takes data, a list of
 * NewPointsSetBean.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.bean.NewPointsSetBean;

import java.util.ArrayList;

public interface NewPointsSetPresenter {

    void loadListData(Activity mActivity);
    void loadNewData(Activity mActivity,ArrayList<NewPointsSetBean> newListBean);
    void loadDeleteData(Activity mActivity);
    void  onDestroy();
}
