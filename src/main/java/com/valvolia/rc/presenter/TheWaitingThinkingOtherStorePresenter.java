/*
 * Declares the other-store screen's requests: the main list, good-or-not and comment actions
 * driven by a request map, a do-top action on one item of a BaseBean list chosen by position, and
 * onDestroy.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.bean.BaseBean;

import java.util.ArrayList;
import java.util.HashMap;

public interface TheWaitingThinkingOtherStorePresenter {
    void loadData(Activity context, HashMap hashMap);
    void loadGoodOrNotData(Activity context, HashMap hashMap);
    void loadCommentData(Activity context, HashMap hashMap);
    void loadDoTopData(Activity context, ArrayList<BaseBean> dataList, int position);
    void onDestroy();
}
