/*
 * Contract for the member list screen, whose requests and selection helpers report through
 * OnMineMemberNextFinishedListener; getUpHeaderImgData alone answers through
 * OnCommonFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnMineMemberNextFinishedListener;
import com.valvolia.rc.bean.MineMemberNextBean;

import java.util.ArrayList;
import java.util.HashMap;

public interface MineMemberNextModel {
    /**
     * Paging, sorting and search arrive as separate strings rather than a map, so callers pass the
     * page number as text.
     */
    void getData(Activity context, boolean isItems, String sort, String page, String search, OnMineMemberNextFinishedListener successCallBackInterface);

    void getCancelMemberAllocationData(Activity context, ArrayList<MineMemberNextBean> mineMemberNextBeans, OnMineMemberNextFinishedListener successCallBackInterface);

    void getExportMemberData(Activity activity, String title, ArrayList<MineMemberNextBean> memberNextBeans, OnMineMemberNextFinishedListener successCallBackInterface);

    void getUpHeaderImgData(Activity context, String vip_no, String headerImgPath, OnCommonFinishedListener successCallBackInterface);

    void getMatchData(Activity activity, HashMap map, OnMineMemberNextFinishedListener successCallBackInterface);

    /**
     * getReturnChooseMemberNameData and getReturnChooseData take no Activity, only the bean list
     * and, for the second, a search flag and search words.
     */
    void getReturnChooseMemberNameData(ArrayList<MineMemberNextBean> beans, OnMineMemberNextFinishedListener successCallBackInterface);

    void getReturnChooseData(boolean isSearch, String searchWords, ArrayList<MineMemberNextBean> beans, OnMineMemberNextFinishedListener successCallBackInterface);

    /**
     * getAKeyDelayData is keyed by a shop code string rather than a parameter map.
     */
    void getAKeyDelayData(Activity activity, String shopCode, OnMineMemberNextFinishedListener successCallBackInterface);

    /**
     * position and itemViewType are passed along with the clicked bean.
     */
    void onItemClickListener(Activity activity, int position, int itemViewType, MineMemberNextBean mineMemberNextBean, OnMineMemberNextFinishedListener successCallBackInterface);
}
