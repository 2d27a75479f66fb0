/*
 * Delivers DistributedObjectBean rows on success, or a message string on failure.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.DistributedObjectBean;

import java.util.ArrayList;

public interface OnDistributedObjectFinishedListener {
    void onSuccess(ArrayList<DistributedObjectBean> list);
    void onError(String msg);
}
