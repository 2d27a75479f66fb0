/*
 * Pairs a HotStyleView with a HotStyleModelImpl built in the constructor, and hands this presenter
 * to the model as the callback for both requests. Data loads report through the three-argument
 * onSuccess, and output requests report a path through onSuccess(String) from
 * OnCommonFinishedListener. A null check guards each callback, since onDestroy detaches the view.
 * onError ignores failures.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnHotStyleFinishedListener;
import com.valvolia.rc.model.HotStyleModel;
import com.valvolia.rc.model.HotStyleModelImpl;
import com.valvolia.rc.view.HotStyleView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Rows arrive as raw string maps rather than beans, and top50 and data are passed through to the
 * view.
 */
public class HotStylePresenterImpl implements HotStylePresenter, OnHotStyleFinishedListener, OnCommonFinishedListener {
    private HotStyleView view;
    private HotStyleModel model;

    public HotStylePresenterImpl(HotStyleView view) {
        this.view = view;
        this.model = new HotStyleModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap map) {
        model.getData(activity, map, this);
    }

    @Override
    public void loadOutputData(Activity activity, HashMap map) {
        // Uses the same map type as loadData, and the resulting path comes back through
        // onSuccess(String).
        model.getOutputData(activity, map, this);
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }

    @Override
    public void onSuccess(ArrayList<HashMap<String, String>> list, String top50, String data) {
        if (view != null) {
            // The raw map list is forwarded without being converted, so any parsing of its keys
            // happens in the view.
            view.setData(list, top50, data);
        }
    }

    @Override
    public void onSuccess(String path) {
        if (view != null) {
            view.setOutputSuccessData(path);
        }
    }

    @Override
    public void onError(String message) {
    }
}
