/*
 * Routes two requests through a PersonnelSelectionModelImpl that the constructor creates, with
 * this presenter as the listener. The model reports back through onSuccess with a
 * PersonnelSelectionBean list or through onChooseReturnSuccess with an Intent, and each goes to
 * its own view setter. onDestroy nulls the view, and both callbacks check it, so answers that
 * arrive after teardown are dropped.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;
import android.content.Intent;

import com.valvolia.rc.Interface.OnPersonnelSelectionFinishedListener;
import com.valvolia.rc.bean.PersonnelSelectionBean;
import com.valvolia.rc.model.PersonnelSelectionModel;
import com.valvolia.rc.model.PersonnelSelectionModelImpl;
import com.valvolia.rc.view.PersonnelSelectionView;

import java.util.ArrayList;
import java.util.HashMap;

public class PersonnelSelectionPresenterImpl implements PersonnelSelectionPresenter, OnPersonnelSelectionFinishedListener {

    private PersonnelSelectionView view;
    private PersonnelSelectionModel model;
    public PersonnelSelectionPresenterImpl(PersonnelSelectionView view){

        this.view = view;
        model = new PersonnelSelectionModelImpl();
    }
    @Override
    public void loadData(Activity activity, HashMap args) {
        model.getData(activity,args,this);
    }

    @Override
    public void loadChooseReturnData(Intent intent, ArrayList<PersonnelSelectionBean> chooseReturnBeen) {
        // The Intent and the chosen list go to the model in one call. The view receives an Intent
        // only through onChooseReturnSuccess.
        model.getChooseReturnData(intent,chooseReturnBeen,this);
    }

    @Override
    public void onDestroy() {

        // Releases the view only, and the model stays.
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<PersonnelSelectionBean> list) {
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
