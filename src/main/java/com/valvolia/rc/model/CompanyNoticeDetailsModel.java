/*
 * Contract for four requests about a notice detail, each taking request parameters in a map. All
 * four report through the same OnCompanyNoticeDetailsFinishedListener, so a single listener can
 * serve every call.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCompanyNoticeDetailsFinishedListener;

import java.util.HashMap;

public interface CompanyNoticeDetailsModel {
    void getData(final Activity activity, HashMap map, OnCompanyNoticeDetailsFinishedListener successCallBackInterface);

    void getBackToTheSideData(final Activity activity, HashMap map, final OnCompanyNoticeDetailsFinishedListener successCallBackInterface);

    void getLoveData(final Activity activity, HashMap map, final OnCompanyNoticeDetailsFinishedListener successCallBackInterface);

    void getCanCelData(final Activity activity, HashMap map, final OnCompanyNoticeDetailsFinishedListener successCallBackInterface);
}
