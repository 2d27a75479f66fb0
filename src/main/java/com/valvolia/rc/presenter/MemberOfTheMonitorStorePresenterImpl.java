/*
 * Forwards one load request and its parameter map to a model created here, passing itself as the
 * listener, and shows the returned member list on the view. The view is held until onDestroy nulls
 * it.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnMemberOfTheMonitorStoreFinishedListener;
import com.valvolia.rc.bean.MemberOfTheMonitorBean;
import com.valvolia.rc.model.MemberOfTheMonitorStoreModel;
import com.valvolia.rc.model.MemberOfTheMonitorStoreModelImpl;
import com.valvolia.rc.view.MemberOfTheMonitorStoreView;

import java.util.ArrayList;
import java.util.HashMap;

public class MemberOfTheMonitorStorePresenterImpl implements MemberOfTheMonitorStorePresenter,
        OnMemberOfTheMonitorStoreFinishedListener{

    private MemberOfTheMonitorStoreView view;
    private MemberOfTheMonitorStoreModel model;

    public MemberOfTheMonitorStorePresenterImpl(MemberOfTheMonitorStoreView view) {

        this.view = view;
        model = new MemberOfTheMonitorStoreModelImpl();

    }

    @Override
    public void loadData(Activity activity, HashMap paramsHashMap) {

        model.getData(activity, paramsHashMap, this);

    }

    @Override
    public void onDestroy() {

        view = null;

    }

    @Override
    public void onSuccess(ArrayList<MemberOfTheMonitorBean> data) {

        // If onDestroy ran before the model called back, the list is dropped here rather than set
        // on a released view.
        if (view != null){

            view.setData(data);

        }

    }

    @Override
    public void onError(String error) {



    }
}
