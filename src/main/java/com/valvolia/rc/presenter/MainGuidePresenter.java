package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.bean.MainGuideBean;

import java.util.HashMap;

public interface MainGuidePresenter {

    void loadMainGuideData(Activity mActivity, HashMap params);

    void loadTheDisplayCaseData(Activity mActivity, HashMap params);

    /**
     * Item actions pass the whole MainGuideBean. Delete needs only an id and a wpgId.
     */
    void onLoadGoodOrNotGoodData(Activity mActivity, MainGuideBean bean);

    void onLoadCommentData(Activity mActivity, MainGuideBean bean, String comment);

    void onLoadShareData(Activity mActivity, MainGuideBean bean, String state);

    void onLoadDeleteData(Activity mActivity, String id, String wpgId);

    void onDestroy();

}
