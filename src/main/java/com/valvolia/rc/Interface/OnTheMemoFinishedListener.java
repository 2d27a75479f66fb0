package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.TheMemoBean;

import java.util.ArrayList;

/**
 * Success delivers the two date lines and the note together with the memo list.
 */
public interface OnTheMemoFinishedListener {
    /**
     * 成功回调
     *
     * @param date     日期
     * @param date2    第二行日期
     * @param note     备忘内容
     * @param beans
     */
    void onSuccess(String date, String date2, String note, ArrayList<TheMemoBean> beans);

    void onDeleteSuccess(String text);

    void onError(String error);
}
