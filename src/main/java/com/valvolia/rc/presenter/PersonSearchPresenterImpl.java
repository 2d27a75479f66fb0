/*
 * Runs two request paths through a PersonSearchModelImpl that the constructor builds, with this
 * presenter as the listener for both. The model answers through onSuccess with a PersonSearchBean
 * list or through onChooseReturnSuccess with an Intent, and each answer goes to the matching view
 * setter. onDestroy nulls the view, after which both callbacks drop what they receive.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;
import android.content.Intent;

import com.valvolia.rc.Interface.OnPersonSearchFinishedListener;
import com.valvolia.rc.bean.PersonSearchBean;
import com.valvolia.rc.model.PersonSearchModel;
import com.valvolia.rc.model.PersonSearchModelImpl;
import com.valvolia.rc.view.PersonSearchView;

import java.util.ArrayList;
import java.util.HashMap;

public class PersonSearchPresenterImpl implements PersonSearchPresenter, OnPersonSearchFinishedListener {

    private PersonSearchView view;
    private PersonSearchModel model;
    public PersonSearchPresenterImpl(PersonSearchView view){

        this.view = view;
        model = new PersonSearchModelImpl();
    }
    @Override
    public void loadData(Activity activity, HashMap args) {
        model.getData(activity,args,this);
    }

    @Override
    public void loadChooseReturnData(Intent intent, ArrayList<PersonSearchBean> chooseReturnBeen) {
        // The Intent and the chosen list reach the model together. The view gets an Intent back
        // only through onChooseReturnSuccess.
        model.getChooseReturnData(intent,chooseReturnBeen,this);
    }

    @Override
    public void onDestroy() {

        // Only the view is released, and the model stays referenced.
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<PersonSearchBean> list) {
        if(view != null){
            view.setData(list);
        }
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onChooseReturnSuccess(Intent intent) {
        if(view != null) {
            view.setChooseReturnData(intent);
        }
    }
}
