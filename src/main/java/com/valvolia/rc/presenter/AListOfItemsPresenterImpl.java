/*
 * Connects an AListOfItemView to an AListOfItemsModelImpl. loadData passes the page number to the
 * model with this presenter as listener, and onSuccess hands the resulting list to the view. After
 * onDestroy the view is null, so results that arrive later are dropped.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAListOfItemsFinishedListener;
import com.valvolia.rc.bean.AListOfItemsBean;
import com.valvolia.rc.model.AListOfItemsModel;
import com.valvolia.rc.model.AListOfItemsModelImpl;
import com.valvolia.rc.view.AListOfItemView;

import java.util.ArrayList;

public class AListOfItemsPresenterImpl implements AListOfItemsPresenter,OnAListOfItemsFinishedListener {

    private AListOfItemsModel model;

    private AListOfItemView view;

    public AListOfItemsPresenterImpl(AListOfItemView view){
        this.view=view;
        model = new AListOfItemsModelImpl();
    }

    @Override
    public void loadData(Activity activity, int page) {
        model.getData(activity,page,this);
    }

    @Override
    public void onSuccess(ArrayList<AListOfItemsBean> lists) {
        if(view!=null)
            view.setData(lists);
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onDestroy() {
        // Any later callback sees null here and skips the view.
        view=null;
    }
}
