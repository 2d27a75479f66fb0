/*
 * Routes wardrobe requests to a model built in the constructor, with this presenter as listener
 * for both. The plain load and the duplicate-removal call share the single onSuccess callback. The
 * view's setData therefore receives either result and cannot tell which request produced it.
 * onDestroy sets the view to null, and onSuccess then drops results.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnWardobeFinishedListener;
import com.valvolia.rc.bean.WardrobeBean;
import com.valvolia.rc.model.WardrobeModel;
import com.valvolia.rc.model.WardrobeModelImpl;
import com.valvolia.rc.view.WardrobeView;

import java.util.ArrayList;
import java.util.HashMap;

public class WardrobePresenterImpl implements WardrobePresenter,OnWardobeFinishedListener{
    private WardrobeView view;
    private WardrobeModel model;
    public WardrobePresenterImpl(WardrobeView view){
        this.view=view;
        this.model=new WardrobeModelImpl();
    }
    @Override
    public void loadData(Activity activity, HashMap hashmap) {
        model.getData(activity, hashmap, this);
    }

    @Override
    public void onDuplicateRemoval(Activity activity, ArrayList<WardrobeBean> mData) {
        // The list is handed to the model as it is. This presenter does no duplicate checking
        // itself and only relays the model's result.
        model.onDuplicateRemoval(activity, mData, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<WardrobeBean> datas) {
        if (view != null) {
            view.setData(datas);
        }
    }

    @Override
    public void onError(String error) {

    }
}
