/*
 * Asks its own model for ranking data, passing only the activity, and hands the returned list of
 * DrugRankedBean to the view. The presenter acts as the model's listener. Once onDestroy clears
 * the view, onSuccess does nothing.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnDrugRankedFinishedListener;
import com.valvolia.rc.bean.DrugRankedBean;
import com.valvolia.rc.model.DrugRankedModel;
import com.valvolia.rc.model.DrugRankedModelImpl;
import com.valvolia.rc.view.DrugRankedView;

import java.util.ArrayList;

public class DrugRankedPresenterImpl implements DrugRankedPresenter, OnDrugRankedFinishedListener {

    private DrugRankedView view;
    private DrugRankedModel model;

    public DrugRankedPresenterImpl(DrugRankedView view) {
        this.view = view;
        model = new DrugRankedModelImpl();
    }


    @Override
    public void loadData(Activity activity) {
        model.getData(activity, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    /**
     * The null check guards against a reply that arrives after teardown.
     */
    @Override
    public void onSuccess(ArrayList<DrugRankedBean> list) {
        if (view != null) {
            view.setData(list);
        }
    }

    @Override
    public void onError(String data) {

    }
}
