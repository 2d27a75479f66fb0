/*
 * Contract for member-performance requests: fetching member lists, a good-or-not query, posting a
 * member's avatar path and exporting members. Each result comes back asynchronously through the
 * listener passed in.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnMemberPerformanceFinishedListener;
import com.valvolia.rc.bean.MemberPerformanceBean;

import java.util.ArrayList;
import java.util.HashMap;

public interface MemberPerformanceModel {
    /**
     * The is_expended_member flag chooses which list is fetched and is handed back in onSuccess,
     * so the caller can tell the two results apart.
     */
    void getData(Activity activity, HashMap hashMap, final OnMemberPerformanceFinishedListener successCallBackInterface, boolean is_expended_member);

    void getGoodOrNotData(Activity activity, HashMap hashMap, final OnMemberPerformanceFinishedListener successCallBackInterface);
    void getUpHeaderImgData(Activity activity, final String vip_id, final String imgPath, final OnCommonFinishedListener successCallBackInterface);
    /**
     * Only beans marked as chosen are exported; memberType is sent as field v2.
     */
    void getExportMemberData(Activity activity, final String memberType, final ArrayList<MemberPerformanceBean> beans, final OnMemberPerformanceFinishedListener successCallBackInterface);
}
