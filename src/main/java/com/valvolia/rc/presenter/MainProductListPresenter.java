package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.bean.MainProductListBean;

import java.util.ArrayList;
import java.util.HashMap;

public interface MainProductListPresenter {

    void loadData(Activity mActivity, HashMap hashMap);

    /**
     * dataId goes to the model with the list; the result comes back as a String.
     */
    void getItemsData(Activity mActivity, ArrayList<MainProductListBean> list, String dataId);

    void getSureItemsData(Activity mActivity, ArrayList<MainProductListBean> list);

    void onDestroy();
}
