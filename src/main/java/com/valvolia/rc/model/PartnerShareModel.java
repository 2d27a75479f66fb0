package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnFindFragmentFinishedListener;
import com.valvolia.rc.bean.BaseBean;

import java.util.HashMap;

/**
 * Partner share feed: loads lists, posts comments and handles item clicks. All results come back
 * through OnFindFragmentFinishedListener.
 */
public interface PartnerShareModel {
    void getListData(Activity context, HashMap map, OnFindFragmentFinishedListener listener);

    void onCommentData(Activity context, HashMap map, OnFindFragmentFinishedListener listener);

    /**
     * type, position, imageHeight and contentHeight come from the caller and pass through with the
     * clicked bean.
     */
    void onItemClickListener(Activity context, int type, int position, BaseBean bean, int imageHeight, int contentHeight, OnFindFragmentFinishedListener listener);
}
