/*
 * Reports a login attempt as a LoginBean, or an error String.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.LoginBean;

public interface OnLoginFinishedListener {
    void onSuccess(LoginBean loginBean);
    void onError(String error);
}
