/*
 * Declares one gift-publishing request that reports through an OnPublishGiftFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnPublishGiftFinishedListener;

import java.util.HashMap;

public interface PublishGiftModel {
    void getData(Activity activity, HashMap params, OnPublishGiftFinishedListener successCallBackInterface);
}
