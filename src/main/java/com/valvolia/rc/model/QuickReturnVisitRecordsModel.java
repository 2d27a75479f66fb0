/*
 * Declares three operations for quick return-visit records: loading nodes by a days value, loading
 * a member header by shop and member number, and submitting a finished visit. All of them report
 * through one OnQuickReturnVisitRecordsFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnQuickReturnVisitRecordsFinishedListener;

/**
 * Loads the visit nodes and the member header, and submits a finished return visit.
 */
public interface QuickReturnVisitRecordsModel {
    void getNodeData(Activity activity, String days, OnQuickReturnVisitRecordsFinishedListener successCallBackInterface);
    /**
     * The visit result and the member's details are passed as separate Strings, all sent in one
     * call.
     */
    void getFinishData(Activity activity, String node_id, String mode_id, String vip_no, String vip_name, String vip_birthday, String vip_mobile,
                       String vip_sex, String shop_code, String vis_content, String res_state, String res_id, String res_name,
                       OnQuickReturnVisitRecordsFinishedListener successCallBackInterface);
    void getHeadData(Activity activity, String shop_code, String vip_no, OnQuickReturnVisitRecordsFinishedListener successCallBackInterface);
}
