/*
 * Sends store search parameters to the model and relays the returned list to the search view. This
 * presenter is the model's callback, and the view field, which onDestroy clears, gates every
 * result so a destroyed screen receives nothing.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnStoreSearchFinishedListener;
import com.valvolia.rc.bean.StoreSearchBean;
import com.valvolia.rc.model.StoreSearchModel;
import com.valvolia.rc.model.StoreSearchModelImpl;
import com.valvolia.rc.view.StoreSearchView;

import java.util.ArrayList;
import java.util.HashMap;

public class StoreSearchPresenterImpl implements StoreSearchPresenter ,
        OnStoreSearchFinishedListener {

    private StoreSearchView view;
    private StoreSearchModel model;


    public StoreSearchPresenterImpl(StoreSearchView view) {
        this.view = view;
        this.model=new StoreSearchModelImpl();
    }


    /**
     * 商圈门店搜索
     * @param activity
     * @param params
     */
    @Override
    public void loadData(Activity activity, HashMap params) {
        // No parameter is read or checked here; the map goes to the model unchanged.
        model.getData(activity,params, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<StoreSearchBean> infoBeans) {
        if (view != null) {
            view.setData(infoBeans);
        }
    }

    @Override
    public void onError(String message) {

    }
}
