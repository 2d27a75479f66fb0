/*
 * Loads a list of brand beans through a model it builds, with itself as listener, and gives the
 * list to the view unless onDestroy has cleared it.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnBrandChooseFinishedListener;
import com.valvolia.rc.bean.BrandBean;
import com.valvolia.rc.model.BrandChooseModel;
import com.valvolia.rc.model.BrandChooseModelImpl;
import com.valvolia.rc.view.BrandChooseView;

import java.util.ArrayList;

public class BrandChoosePresenterImpl implements BrandChoosePresenter, OnBrandChooseFinishedListener {
    private BrandChooseView view;
    private BrandChooseModel model;

    public BrandChoosePresenterImpl(BrandChooseView view) {
        this.view = view;
        // There is one model per presenter, and it is constructed here.
        this.model = new BrandChooseModelImpl();
    }

    @Override
    public void loadData(Activity activity) {
        model.getData(activity,this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<BrandBean> mList) {
        // A reply that arrives after teardown is discarded here.
        if(view != null){
            view.setData(mList);
        }
    }

    @Override
    public void onError(String errorMsg) {

    }
}
