package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.bean.BaseBean;

import java.util.HashMap;

public interface PartnerSharePresenter {
    void loadData(Activity activity, HashMap hashMap);

    void loadCommonData(Activity activity, HashMap hashMap);

    /**
     * Handles a tap on a list item. The item comes as a BaseBean, with the tap code, row
     * position, image height and content height as plain ints.
     */
    void onItemClickListener(Activity activity,int type, int position, BaseBean baseBean,int imageHeight,int contentHeight);
    void onDestroy();
}
