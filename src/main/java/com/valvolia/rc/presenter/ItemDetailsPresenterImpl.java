/*
 * Loads item details through a model created in the constructor, with this presenter as listener.
 * The success callback carries one ItemDetailsBean and a string list named pic, and both go to
 * setData in a single call while the view is still set. onDestroy clears the view.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnItemDetailsFinishedListener;
import com.valvolia.rc.bean.ItemDetailsBean;
import com.valvolia.rc.model.ItemDetailsModel;
import com.valvolia.rc.model.ItemDetailsModelImpl;
import com.valvolia.rc.view.ItemDetailsView;

import java.util.ArrayList;
import java.util.HashMap;

public class ItemDetailsPresenterImpl implements ItemDetailsPresenter, OnItemDetailsFinishedListener {

    private ItemDetailsView view;
    private ItemDetailsModel model;

    public ItemDetailsPresenterImpl(ItemDetailsView view) {
        this.view = view;
        model = new ItemDetailsModelImpl();
    }

    @Override
    public void loadData(Activity activity,HashMap<String,String> map) {
        model.getData(activity,map, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ItemDetailsBean bean,ArrayList<String> pic) {
        if (view != null) {
            view.setData(bean, pic);
        }
    }

    @Override
    public void onError(String errror) {

    }
}
