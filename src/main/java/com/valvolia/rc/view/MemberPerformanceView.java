package com.valvolia.rc.view;

import com.valvolia.rc.bean.MemberPerformanceBean;

import java.util.ArrayList;

public interface MemberPerformanceView {
    /**
     * The isScore flag is delivered with the list in the same call.
     */
    void setData(ArrayList<MemberPerformanceBean> arrays, boolean isScore);

    void onUpHeaderSuccess(String tag);//修改头像成功

    void onGoodOrNotSuccess(String tag);//点赞和点评成功

    void onExportSuccess(String tag);//导出成功
}
