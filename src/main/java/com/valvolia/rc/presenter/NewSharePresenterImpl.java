/*
 * Sends either of two map-keyed share requests to the model with this presenter as the common
 * finished listener. Both requests answer through the same onSuccess, so the view's setData cannot
 * tell from the call which request produced the string. onDestroy clears the view, and later
 * replies are dropped.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.model.NewShareModel;
import com.valvolia.rc.model.NewShareModelImpl;
import com.valvolia.rc.view.NewShareView;

import java.util.HashMap;

public class NewSharePresenterImpl implements NewSharePresenter,OnCommonFinishedListener {

    private NewShareView view;
    private NewShareModel model;


    public NewSharePresenterImpl(NewShareView view) {
        this.view = view;
        this.model = new NewShareModelImpl();
    }

    @Override
    public void loadData(Activity mActivity, HashMap mMap) {

        model.getData(mActivity,mMap,this);
    }

    @Override
    public void loadReceiptsToShareData(Activity mActivity, HashMap mMap) {
         model.getReceiptsToShareData(mActivity,mMap,this);
    }

    @Override
    public void onDestroy() {
        if(view != null){
            view = null;
        }
    }

    @Override
    public void onSuccess(String peopleNum) {
        if (view != null) {
            view.setData(peopleNum);
        }
    }

    @Override
    public void onError(String error) {

    }
}
