/*
 * Runs three requests for the NewAWeekHas screen through one model, with this presenter as the
 * listener for all of them. Add and details both return a NewAWeekHasBean but land in separate
 * callbacks, so the view can tell them apart, while save returns the raw response string. After
 * onDestroy clears the view, each result is discarded by the null checks.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnNewAWeekHasFinishedListener;
import com.valvolia.rc.bean.NewAWeekHasBean;
import com.valvolia.rc.model.NewAWeekHasModel;
import com.valvolia.rc.model.NewAWeekHasModelImpl;
import com.valvolia.rc.view.NewAWeekHasView;

import java.util.HashMap;

public class NewAWeekHasPresenterImpl implements NewAWeekHasPresenter,OnNewAWeekHasFinishedListener {

    private NewAWeekHasView view;
    private NewAWeekHasModel model;

    public NewAWeekHasPresenterImpl(NewAWeekHasView view) {
        this.view = view;
        this.model = new NewAWeekHasModelImpl();
    }

    @Override
    public void loadAddData(Activity mActivity, HashMap mMap) {
        model.getAddData(mActivity,mMap,this);
    }

    @Override
    public void loadSaveData(Activity mActivity, HashMap mMap) {
           // The save result is the model's response text, not a bean.
           model.getSaveData(mActivity,mMap,this);
    }

    @Override
    public void loadDetailsData(Activity mActivity, HashMap mMap) {
         model.getDetailsData(mActivity,mMap,this);
    }

    @Override
    public void onDestroy() {
             view = null;
    }

    @Override
    public void onAddSuccess(NewAWeekHasBean bean) {
           if (view != null) {
               view.setAddSuccessData(bean);
           }
    }

    @Override
    public void onSaveSuccess(String response) {
        if (view != null) {
            view.setSaveSuccessData(response);
        }
    }

    /**
     * Carries the same bean type as onAddSuccess but is routed to a different view method.
     */
    @Override
    public void onDetailsSuccess(NewAWeekHasBean bean) {
        if (view != null) {
            view.setDetailsSuccessData(bean);
        }
    }

    @Override
    public void onError(String error) {

    }


}
