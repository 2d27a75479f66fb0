/*
 * Callbacks reporting a String result, the uploaded AddImageViewBean list, or an error message.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.AddImageViewBean;

import java.util.List;

public interface OnPerformRequiredFinishedListener {
    void onSuccess(String string);
    void onUploadSuccess(List<AddImageViewBean> list);
    void onError(String error);
}
