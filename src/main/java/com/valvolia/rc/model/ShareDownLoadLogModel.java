/*
 * Declares one call that sends a share id and has no listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

public interface ShareDownLoadLogModel {
    void getData(Activity activity,String share_id);
}
