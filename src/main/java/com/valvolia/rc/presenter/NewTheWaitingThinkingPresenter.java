package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.adapter.NewTheWaitingThinkingAdapter;
import com.valvolia.rc.adapter.NewTheWaitingThinkingPerformPersonAdapter;

import java.util.HashMap;

/**
 * Contract for the waiting-thinking screen. The two adapters and the isTour flag are handed on to
 * the model together with the query map.
 */
public interface NewTheWaitingThinkingPresenter {
    void loadData(Activity activity, HashMap hashMap, NewTheWaitingThinkingAdapter adapter, NewTheWaitingThinkingPerformPersonAdapter newTheWaitingThinkingPerformPersonAdapter, boolean isTour);
    void loadPerformPersonData(Activity activity, HashMap hashMap);
    void loadPerformShopData(Activity activity,HashMap hashMap);
    void onDestroy();
}
