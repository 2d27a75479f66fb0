/*
 * Connects a user-editing screen to its model: each load method forwards the caller's arguments to
 * the matching model call and passes this presenter as the listener, and each success callback
 * relays the model's result to the view. The view reference is the presenter's only changing
 * state. onDestroy clears it, and every callback that forwards a result checks it for null first,
 * so results that arrive after teardown are dropped. The model is created once in the constructor
 * and never replaced.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.valvolia.rc.Interface.OnModifyUserFinishedListener;
import com.valvolia.rc.bean.ModifyUserBean;
import com.valvolia.rc.model.ModifyUserModel;
import com.valvolia.rc.model.ModifyUserModelImpl;
import com.valvolia.rc.view.ModifyUserView;

import java.util.HashMap;

public class ModifyUserPresenterImpl implements ModifyUserPresenter,OnModifyUserFinishedListener {

    private ModifyUserView view;
    private ModifyUserModel model;


    public ModifyUserPresenterImpl(ModifyUserView view) {
        this.view = view;
        this.model = new ModifyUserModelImpl();
    }

    @Override
    public void loadDetailsData(Activity activity, HashMap mMap) {
         // The details reply comes back as a ModifyUserBean through onDetailsSuccess.
         model.getDetailsData(activity,mMap,this);
    }

    @Override
    public void loadNewMakeData(Activity activity, HashMap mMap) {
        model.getNewMakeData(activity,mMap,this);
    }

    @Override
    public void loadDeleteData(Activity activity, FragmentManager fragmentManager, String userId) {
         // Unlike the other loads, delete takes a FragmentManager and a bare userId instead of a
         // parameter map. Its outcome arrives in onDeleteSuccess as a message plus a flag.
         model.getDeleteData(activity,fragmentManager,userId,this);
    }

    @Override
    public void loadUnbundlingEquipmentData(Activity activity, HashMap mMap) {
        model.getUnbundlingEquipmentData(activity,mMap,this);
    }

    @Override
    public void onDestroy() {
           view = null;
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onDetailsSuccess(ModifyUserBean bean) {
           if (view != null) {
               view.setDetailsData(bean);
           }
    }

    @Override
    public void onDeleteSuccess(String msg, boolean isOk) {
         if(view != null) {
             view.setDeleteData(msg,isOk);
         }
    }

    @Override
    public void setNewMakeSuccess(String msg) {
        if (view != null) {
            view.setNewMakeData(msg);
        }
    }

    @Override
    public void setUnbundlingEquipmentSuccess(String msg) {
        if (view != null) {
            view.setUnbundlingEquipmentData(msg);
        }
    }


}
