/*
 * Connects a LoginView to a LoginModel. loadData passes the form to the model with the presenter
 * itself as the listener, and the model's result comes back through onSuccess or onError, which
 * forward it to the view. onDestroy drops the view, so later results are ignored.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnLoginFinishedListener;
import com.valvolia.rc.bean.LoginBean;
import com.valvolia.rc.model.LoginModel;
import com.valvolia.rc.model.LoginModelImpl;
import com.valvolia.rc.view.LoginView;

import java.util.HashMap;

/**
 * Sends the login form through LoginModelImpl and hands the answer or the error text to the view.
 */
public class LoginPresenterImpl implements LoginPresenter, OnLoginFinishedListener {
    private LoginView view;
    private LoginModel model;

    public LoginPresenterImpl(LoginView view) {
        this.view = view;
        // Each presenter creates its own LoginModelImpl.
        model = new LoginModelImpl();
    }

    @Override
    public void loadData(Activity mActivity, HashMap params) {
        // The parameters are passed on unchanged, and this presenter is the listener that receives
        // the result.
        model.getData(mActivity, params, this);
    }

    @Override
    public void onDestroy() {
        // Both callbacks check for null, so a result arriving after this call is dropped.
        view = null;
    }

    @Override
    public void onSuccess(LoginBean loginBean) {
        if (view != null) {
            view.setData(loginBean);
        }
    }

    @Override
    public void onError(String error) {
        if (view != null) {
            view.onErrorData(error);
        }
    }
}
