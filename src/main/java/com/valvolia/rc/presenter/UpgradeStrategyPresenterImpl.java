/*
 * Passes upgrade-strategy loads to a model created in the constructor, with this presenter
 * registered as listener. The bean list from onSuccess goes straight to the view's setData, unless
 * onDestroy has already cleared the view. In that case the result is dropped.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnUpgradeStrategyFinishedListener;
import com.valvolia.rc.bean.UpgradeStrategyBean;
import com.valvolia.rc.model.UpgradeStrategyModel;
import com.valvolia.rc.model.UpgradeStrategyModelImpl;
import com.valvolia.rc.view.UpgradeStrategyView;

import java.util.ArrayList;
import java.util.HashMap;

public class UpgradeStrategyPresenterImpl implements UpgradeStrategyPresenter,OnUpgradeStrategyFinishedListener{
    private UpgradeStrategyView view;
    private UpgradeStrategyModel model;
    public UpgradeStrategyPresenterImpl(UpgradeStrategyView view){
        this.view=view;
        this.model=new UpgradeStrategyModelImpl();
    }
    @Override
    public void loadData(Activity activity, HashMap hashmap) {
        model.getData(activity, hashmap, this);
    }

    @Override
    public void onDestroy() {
     view=null;
    }
    @Override
    public void onSuccess(ArrayList<UpgradeStrategyBean> datas) {
        // Without this check, a result that reaches the presenter after onDestroy would throw a
        // NullPointerException.
        if (view != null) {
            view.setData(datas);
        }
    }

    @Override
    public void onError(String error) {

    }
}
