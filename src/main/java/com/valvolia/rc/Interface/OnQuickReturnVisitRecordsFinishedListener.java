package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.QuickReturnVisitRecordsNodeBean;

public interface OnQuickReturnVisitRecordsFinishedListener {
    void onNodeSuccess(QuickReturnVisitRecordsNodeBean bean);
    /**
     * sheetCode and content are both String, so their order is positional only.
     */
    void onHeadSuccess(String sheetCode, String content);
    void onFinishSuccess(String content);
    void onError(String error);
}
