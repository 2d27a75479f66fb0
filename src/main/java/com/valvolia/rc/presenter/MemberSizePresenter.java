package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.bean.MemberSizeBean;

import java.util.ArrayList;

/**
 * Loads sizes for a vipNo and saves an edited size list. onDestroy detaches.
 */
public interface MemberSizePresenter {

    public void loadData(Activity activity, String vipNo);

    public void onSaveSizeData(Activity activity, String vipNo, ArrayList<MemberSizeBean> list);

    void onDestroy();

}
