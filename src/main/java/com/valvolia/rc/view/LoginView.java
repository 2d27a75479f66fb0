package com.valvolia.rc.view;

import com.valvolia.rc.bean.LoginBean;

/**
 * Success delivers a LoginBean. Failures arrive separately as a string.
 */
public interface LoginView {
    void setData(LoginBean loginBean);

    void onErrorData(String tag);//错误信息
}
