/*
 * Declares callbacks for a login result bean and an error message string.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.LoginBean;

public interface LoginView {
    void setData(LoginBean loginBean);

    void onErrorData(String error);//错误信息
}
