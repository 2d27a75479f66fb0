/*
 * Declares two company-notice requests. Each takes the calling Activity and request parameters and
 * reports through an OnPublishCompanyNoticeFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnPublishCompanyNoticeFinishedListener;

import java.util.HashMap;

public interface PublishCompanyNoticeModel {
    void getBackToTheSideData(Activity activity, HashMap params, OnPublishCompanyNoticeFinishedListener successCallBackInterface);
    void getNewCompanyNoticeData(Activity activity, HashMap params, OnPublishCompanyNoticeFinishedListener successCallBackInterface);
}
