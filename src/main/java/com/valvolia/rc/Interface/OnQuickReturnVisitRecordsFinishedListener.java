package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.QuickReturnVisitRecordsNodeBean;

public interface OnQuickReturnVisitRecordsFinishedListener {
    void onNodeSuccess(QuickReturnVisitRecordsNodeBean bean);
    /**
     * headImg and age are both String, so their order is positional only.
     */
    void onHeadSuccess(String headImg, String age);
    void onFinishSuccess(String content);
    void onError(String error);
}
