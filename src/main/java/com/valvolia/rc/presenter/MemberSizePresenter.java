package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.bean.MemberSizeBean;

import java.util.ArrayList;

/**
 * Loads sizes for an mkt and saves an edited size list. onDestroy detaches.
 */
public interface MemberSizePresenter {

    public void loadData(Activity activity, String mkt);

    public void onSaveSizeData(Activity activity, String type, ArrayList<MemberSizeBean> list);

    void onDestroy();

}
