/*
 * Sends the password-change map to a ModifyPasswordModelImpl and reports the outcome to the view:
 * success text goes to setData and error text goes to setErrorData. onDestroy clears the view, and
 * both callbacks check it for null before calling it.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.model.ModifyPasswordModel;
import com.valvolia.rc.model.ModifyPasswordModelImpl;
import com.valvolia.rc.view.ModifyPasswordView;

import java.util.HashMap;

public class ModifyPasswordPresenterImpl implements ModifyPasswordPresenter, OnCommonFinishedListener {
    private ModifyPasswordView view;
    private ModifyPasswordModel model;

    public ModifyPasswordPresenterImpl(ModifyPasswordView view) {
        this.view = view;
        this.model = new ModifyPasswordModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap map) {
        model.getData(activity, map, this);
    }


    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(String data) {
        if (view != null) {
            view.setData(data);
        }
    }

    /**
     * Failure has its own view method, separate from the success path, so the view can tell the
     * two outcomes apart.
     */
    @Override
    public void onError(String data) {
        if (view != null) {
            view.setErrorData(data);
        }
    }
}
