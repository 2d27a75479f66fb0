/*
 * Fetches the roles to choose from. loadData hands the activity and parameter map to a model made
 * in the constructor and names this presenter as listener. The returned role list is forwarded to
 * setData only while the view reference is set. onDestroy clears that reference, and results after
 * that are dropped.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnUseRoleChooseFinishedListener;
import com.valvolia.rc.bean.UseRoleChooseBean;
import com.valvolia.rc.model.UseRoleChooseModel;
import com.valvolia.rc.model.UseRoleChooseModelImpl;
import com.valvolia.rc.view.UseRoleChooseView;

import java.util.ArrayList;
import java.util.HashMap;

public class UseRoleChoosePresenterImpl implements UseRoleChoosePresenter,OnUseRoleChooseFinishedListener{
    private UseRoleChooseView view;
    private UseRoleChooseModel model;
    public UseRoleChoosePresenterImpl(UseRoleChooseView view){
        this.view=view;
        this.model=new UseRoleChooseModelImpl();
    }
    @Override
    public void loadData(Activity activity, HashMap hashmap) {
        // Nothing is returned here, and the list arrives only through onSuccess.
        model.getData(activity, hashmap, this);
    }

    @Override
    public void onDestroy() {
     view=null;
    }
    @Override
    public void onSuccess(ArrayList<UseRoleChooseBean> mData) {
        if (view != null) {
            view.setData(mData);
        }
    }

    @Override
    public void onError(String error) {

    }
}
