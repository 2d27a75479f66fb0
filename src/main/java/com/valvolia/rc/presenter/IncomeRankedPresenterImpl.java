/*
 * Sends a map-driven load to an IncomeRankedModelImpl that it owns, with itself as the callback. A
 * successful answer carries both the ranked list and a separate IncomeRankedSelfBean, which are
 * handed to the view together. onDestroy nulls the view so that late results are discarded, and
 * onError does nothing.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnIncomeRankedFinishedListener;
import com.valvolia.rc.bean.IncomeRankedBean;
import com.valvolia.rc.bean.IncomeRankedSelfBean;
import com.valvolia.rc.model.IncomeRankedModel;
import com.valvolia.rc.model.IncomeRankedModelImpl;
import com.valvolia.rc.view.IncomeRankedView;

import java.util.ArrayList;
import java.util.HashMap;

public class IncomeRankedPresenterImpl implements IncomeRankedPresenter, OnIncomeRankedFinishedListener {
    private IncomeRankedView view;
    private IncomeRankedModel model;

    public IncomeRankedPresenterImpl(IncomeRankedView view) {
        this.view = view;
        this.model = new IncomeRankedModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap map) {
        model.getData(activity, map, this);
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }

    @Override
    public void onSuccess(ArrayList<IncomeRankedBean> data, IncomeRankedSelfBean selfBean) {
        if (view != null) {
            // The list and selfBean go to the view in one call, and either can be delivered
            // without the other being changed.
            view.setData(data, selfBean);
        }
    }

    @Override
    public void onError(String message) {
    }
}
