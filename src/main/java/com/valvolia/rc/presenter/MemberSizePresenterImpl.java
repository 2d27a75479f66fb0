/*
 * Loads a member's sizes by vipNo and saves an edited size list, both through a model created here
 * with itself as the listener. Loaded lists go to view.setData and the save result string goes to
 * setSaveSuccessData. Each is forwarded only if onDestroy has not yet nulled the view.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnMemberSizeFinishedListener;
import com.valvolia.rc.bean.MemberSizeBean;
import com.valvolia.rc.model.MemberSizeModel;
import com.valvolia.rc.model.MemberSizeModelImpl;
import com.valvolia.rc.view.MemberSizeView;

import java.util.ArrayList;

public class MemberSizePresenterImpl implements MemberSizePresenter, OnMemberSizeFinishedListener{

    private MemberSizeView view;
    private MemberSizeModel model;

    public MemberSizePresenterImpl(MemberSizeView view){

        this.view = view;
        model = new MemberSizeModelImpl();

    }

    @Override
    public void loadData(Activity activity, String vipNo) {

        model.getData(activity, vipNo, this);

    }

    @Override
    public void onSaveSizeData(Activity activity, String vipNo, ArrayList<MemberSizeBean> list) {

        // The vipNo and edited list go to the model's getSaveData. Save results reach the view
        // only through onSaveSuccess.
        model.getSaveData(activity, vipNo, list, this);

    }

    @Override
    public void onDestroy() {

        view = null;

    }

    @Override
    public void onSuccess(ArrayList<MemberSizeBean> data) {

        if (view != null){

            view.setData(data);

        }

    }

    @Override
    public void onSaveSuccess(String result) {

        if (view != null){

            view.setSaveSuccessData(result);

        }


    }

    @Override
    public void onError(String error) {

    }
}
