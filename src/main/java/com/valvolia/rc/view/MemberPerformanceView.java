package com.valvolia.rc.view;

import com.valvolia.rc.bean.MemberPerformanceBean;

import java.util.ArrayList;

public interface MemberPerformanceView {
    /**
     * The isExpendedMember flag is delivered with the list in the same call.
     */
    void setData(ArrayList<MemberPerformanceBean> arrays, boolean isExpendedMember);

    void onUpHeaderSuccess(String imgPath);//修改头像成功

    void onGoodOrNotSuccess(String response);//点赞和点评成功

    void onExportSuccess(String url);//导出成功
}
