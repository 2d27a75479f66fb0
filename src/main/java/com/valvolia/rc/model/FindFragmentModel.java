/*
 * Declares three calls that all report through OnFindFragmentFinishedListener. getListData and
 * onCommentData take request parameters. onItemClickListener takes a FragmentActivity, an item's
 * type, position and BaseBean, and two heights.
 */
package com.valvolia.rc.model;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.valvolia.rc.Interface.OnFindFragmentFinishedListener;
import com.valvolia.rc.bean.BaseBean;

import java.util.HashMap;

public interface FindFragmentModel {
    void getListData(Activity activity, HashMap<String, String> hashMap, OnFindFragmentFinishedListener successCallBackInterface);

    void onCommentData(Activity activity, HashMap<String, String> hashMap, OnFindFragmentFinishedListener successCallBackInterface);

    void onItemClickListener(FragmentActivity currentActivity, int type, int position, BaseBean item, int imageHeight, int contentHeight, OnFindFragmentFinishedListener successCallBackInterface);
}
