/*
 * Passes the page and type of a request to a model it creates, with itself as the listener, and
 * puts the returned bean list on the view. onDestroy clears the view, so a list that arrives
 * afterwards is dropped by the null check in onSuccess.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnMatchTheFrequencyFinishedListener;
import com.valvolia.rc.bean.MatchTheFrequencyBean;
import com.valvolia.rc.model.MatchTheFrequencyModel;
import com.valvolia.rc.model.MatchTheFrequencyModelImpl;
import com.valvolia.rc.view.MatchTheFrequencyView;

import java.util.ArrayList;

public class MatchTheFrequencyPresenterImpl implements MatchTheFrequencyPresenter,
        OnMatchTheFrequencyFinishedListener{

    /**
     * Set to null by onDestroy. onSuccess reads it only after checking.
     */
    private MatchTheFrequencyView view;
    private MatchTheFrequencyModel model;

    public MatchTheFrequencyPresenterImpl(MatchTheFrequencyView view){

        this.view = view;
        model = new MatchTheFrequencyModelImpl();

    }

    @Override
    public void loadData(Activity context, int page, String type) {

        model.getData(context, page, type, this);

    }

    @Override
    public void onDestroy() {

        view = null;

    }

    @Override
    public void onSuccess(ArrayList<MatchTheFrequencyBean> data) {

        if (view != null){

            view.setData(data);

        }

    }

    @Override
    public void onError(String error) {



    }

}
