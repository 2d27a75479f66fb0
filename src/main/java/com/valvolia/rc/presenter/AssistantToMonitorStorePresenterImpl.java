/*
 * Loads store beans for the given parameter map through a model it builds and passes them to the
 * view. onDestroy detaches the view, so a later reply is ignored.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAssistantToMonitorStoreFinishedListener;
import com.valvolia.rc.bean.AssistantToMonitorStoreBean;
import com.valvolia.rc.model.AssistantToMonitorStoreModel;
import com.valvolia.rc.model.AssistantToMonitorStoreModelImpl;
import com.valvolia.rc.view.AssistantToMonitorStoreView;

import java.util.ArrayList;
import java.util.HashMap;

public class AssistantToMonitorStorePresenterImpl implements AssistantToMonitorStorePresenter, OnAssistantToMonitorStoreFinishedListener {
    private AssistantToMonitorStoreView view;
    private AssistantToMonitorStoreModel model;

    public AssistantToMonitorStorePresenterImpl(AssistantToMonitorStoreView view) {
        this.view = view;
        // The model is not injected, and each presenter creates its own.
        this.model = new AssistantToMonitorStoreModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap params) {
        model.getData(activity,params,this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<AssistantToMonitorStoreBean> mList) {
        if(view != null){
            // The list is handed over as the model delivered it, without filtering or copying.
            view.setData(mList);
        }
    }

    @Override
    public void onError(String errorMsg) {

    }
}
