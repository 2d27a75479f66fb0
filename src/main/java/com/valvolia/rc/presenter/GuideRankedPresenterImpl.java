/*
 * Serves a GuideRankedView through a GuideRankedModelImpl that it creates itself, and acts as two
 * listeners at once. The ranked list, a data string and the caller's own bean arrive through the
 * three-argument onSuccess, and an export path arrives through onSuccess(String) from
 * OnCommonFinishedListener. Overload resolution by signature is what keeps the two results apart.
 * Both callbacks check that the view is still attached, because onDestroy sets it to null.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnGuideRankedFinishedListener;
import com.valvolia.rc.bean.GuideRankedBean;
import com.valvolia.rc.model.GuideRankedModel;
import com.valvolia.rc.model.GuideRankedModelImpl;
import com.valvolia.rc.view.GuideRankedView;

import java.util.ArrayList;

public class GuideRankedPresenterImpl implements GuideRankedPresenter, OnGuideRankedFinishedListener, OnCommonFinishedListener {
    private GuideRankedView view;
    private GuideRankedModel model;

    public GuideRankedPresenterImpl(GuideRankedView view) {
        this.view = view;
        this.model = new GuideRankedModelImpl();
    }

    @Override
    public void loadData(Activity activity) {
        model.getData(activity, this);
    }

    @Override
    public void loadExportData(Activity activity,String businessType) {
        // The same presenter instance is passed as the callback, and the model reports the
        // finished export through onSuccess(String).
        model.getExportData(activity,businessType,this);
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }

    @Override
    public void onSuccess(ArrayList<GuideRankedBean> list, String data, GuideRankedBean selfBean) {
        if (view != null) {
            // selfBean is passed on separately from the list, so the view gets the caller's own
            // entry even when it is not in the list.
            view.setData(list, data, selfBean);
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
