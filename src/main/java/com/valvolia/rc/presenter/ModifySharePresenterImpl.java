/*
 * Passes a share edit, given as a map plus a path string, to a ModifyShareModelImpl and gives the
 * model's success text to a NewShareView. onDestroy drops the view, so a later onSuccess does
 * nothing.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.model.ModifyShareModel;
import com.valvolia.rc.model.ModifyShareModelImpl;
import com.valvolia.rc.view.NewShareView;

import java.util.HashMap;

public class ModifySharePresenterImpl implements ModifySharePresenter, OnCommonFinishedListener {

    private ModifyShareModel model;
    private NewShareView view;

    public ModifySharePresenterImpl(NewShareView view) {
        this.view = view;
        this.model = new ModifyShareModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap map, String path) {
        // The path goes to the model unchanged, right after the map.
        model.getData(activity, map, path, this);
    }


    @Override
    public void onDestroy() {
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void onSuccess(String data) {
        if (view != null) {
            view.setData(data);
        }
    }

    @Override
    public void onError(String data) {

    }


}
