/*
 * Sends four group requests to a ModifyGroupModelImpl, with this presenter as the listener:
 * listing group shops, editing a group, setting its shops and deleting it. Each request has its
 * own success callback, which hands the result to the matching view setter: a DoubleShopTwoBean
 * list for the shops and a String for the other three. The view is cleared in onDestroy and
 * checked before every hand-off, so results that come in later are dropped.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnModifyGroupFinishedListener;
import com.valvolia.rc.bean.DoubleShopTwoBean;
import com.valvolia.rc.model.ModifyGroupModel;
import com.valvolia.rc.model.ModifyGroupModelImpl;
import com.valvolia.rc.view.ModifyGroupView;

import java.util.ArrayList;
import java.util.HashMap;

public class ModifyGroupPresenterImpl implements ModifyGroupPresenter, OnModifyGroupFinishedListener {
    private ModifyGroupView view;
    /**
     * Created once in the constructor and kept for the presenter's whole life; onDestroy leaves it
     * in place.
     */
    private ModifyGroupModel modifyGroupModel;

    public ModifyGroupPresenterImpl(ModifyGroupView view) {
        this.view = view;
        modifyGroupModel = new ModifyGroupModelImpl();
    }

    @Override
    public void loadGroupShopsData(Activity activity, HashMap map) {
        modifyGroupModel.getGroupShopData(activity, map, this);
    }

    @Override
    public void loadModifyGroupData(Activity activity, HashMap map) {
        modifyGroupModel.getModifyGroupData(activity, map, this);
    }

    @Override
    public void loadModifyGroupShopData(Activity activity, HashMap map) {
        modifyGroupModel.getModifyGroupShopData(activity, map, this);
    }

    @Override
    public void loadDeleteGroupData(Activity activity, HashMap map) {
        modifyGroupModel.getDeleteGroupData(activity, map, this);
    }

    @Override
    public void onShopsSuccess(ArrayList<DoubleShopTwoBean> data) {
        if (view != null) {
            view.setGetGroupShopData(data);
        }
    }

    @Override
    public void onModifyShopsSuccess(String data) {

        if (view != null) {
            view.setModifyGroupShopData(data);
        }

    }

    @Override
    public void onModifyGroupSuccess(String data) {

        if (view != null) {
            view.setModifyGroupData(data);
        }

    }

    @Override
    public void onDeleteGroupSuccess(String data) {

        if (view != null) {
            view.setDeleteGroupData(data);
        }

    }

    @Override
    public void onError(String data) {


    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
