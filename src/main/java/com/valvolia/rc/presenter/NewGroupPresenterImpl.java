/*
 * Sends the new-group and new-group-shop requests to the model with this presenter as listener,
 * and relays each string reply to the matching view setter. setNewGroupSuccess and
 * setNewGroupShopSuccess are the listener's success paths. Both skip the view once onDestroy has
 * cleared it.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnNewGroupFinishedListener;
import com.valvolia.rc.model.NewGroupModel;
import com.valvolia.rc.model.NewGroupModelImpl;
import com.valvolia.rc.view.NewGroupView;

import java.util.HashMap;

public class NewGroupPresenterImpl implements NewGroupPresenter,OnNewGroupFinishedListener {

    private NewGroupView view;
    private NewGroupModel model;


    public NewGroupPresenterImpl(NewGroupView view) {
        this.view = view;
        this.model = new NewGroupModelImpl();
    }

    @Override
    public void loadNewGroupData(Activity mActivity, HashMap mMap) {
        model.getNewGroupData(mActivity,mMap,this);
    }

    @Override
    public void loadNewGroupShopData(Activity mActivity, HashMap mMap) {
         // The shop reply comes back through setNewGroupShopSuccess, not setNewGroupSuccess.
         model.getNewGroupShopData(mActivity,mMap,this);
    }

    @Override
    public void onDestroy() {
          view = null;
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void setNewGroupSuccess(String response) {

        if (view != null) {
            view.setNewGroupData(response);
        }
    }

    @Override
    public void setNewGroupShopSuccess(String msg) {
        if (view != null) {
            view.setNewGroupShopData(msg);
        }
    }


}
