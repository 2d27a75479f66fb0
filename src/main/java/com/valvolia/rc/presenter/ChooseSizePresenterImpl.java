/*
 * Backs a size-choice screen with a model it creates, acting as that model's listener. loadData
 * asks for the sizes of one gid, and the list comes back through onSuccess to the view's
 * onSuccessList. loadSaveData sends one size id, and the outcome returns through onSaveSuccess.
 * Both callbacks skip the view once onDestroy has cleared it.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnChooseSizeFinishedListener;
import com.valvolia.rc.bean.ChooseSizeBean;
import com.valvolia.rc.model.ChooseSizeModel;
import com.valvolia.rc.model.ChooseSizeModelImpl;
import com.valvolia.rc.view.ChooseSizeView;

import java.util.ArrayList;

public class ChooseSizePresenterImpl implements ChooseSizePresenter, OnChooseSizeFinishedListener {

    private ChooseSizeView view;
    private ChooseSizeModel model;

    public ChooseSizePresenterImpl(ChooseSizeView view) {
        this.view = view;
        model = new ChooseSizeModelImpl();
    }

    @Override
    public void loadData(Activity mActivity, String gid) {
        model.getData(mActivity, gid, this);
    }

    @Override
    public void loadSaveData(Activity mActivity, String sizeId) {
        model.getSaveData(mActivity, sizeId, this);
    }

    @Override
    public void onDestroy() {
        // Clearing the view here is what gives the null checks in both callbacks their effect.
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<ChooseSizeBean> mDataM) {
        if (view != null) {
            view.onSuccessList(mDataM);
        }
    }

    @Override
    public void onSaveSuccess(String msg, String sizeId) {
        // The size id comes from the model and goes to the view unchanged, together with the
        // message.
        if (view != null) {
            view.onSaveSuccess(msg, sizeId);
        }
    }

    @Override
    public void onError(String msg) {

    }
}
