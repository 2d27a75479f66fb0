/*
 * Starts a parameterless load of per-store contribution details on a model it creates, and hands
 * the resulting list to the view through onSuccess. The view field is set once in the constructor
 * and onDestroy leaves it unchanged. As a result, the null check in onSuccess only matters when a
 * null view was passed in.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnSalesFiveBeforeContributionDetailsFinishedListener;
import com.valvolia.rc.bean.SalesFiveBeforeContributionDetailsBean;
import com.valvolia.rc.model.SalesFiveBeforeContributionDetailsModel;
import com.valvolia.rc.model.SalesFiveBeforeContributionDetailsModelImpl;
import com.valvolia.rc.view.SalesFiveBeforeContributionDetailsView;

import java.util.ArrayList;

/**
 * 总销售占比前5单店贡献详情
 */
public class SalesFiveBeforeContributionDetailsPresenterImpl implements SalesFiveBeforeContributionDetailsPresenter,OnSalesFiveBeforeContributionDetailsFinishedListener{

    private SalesFiveBeforeContributionDetailsView view;
    private SalesFiveBeforeContributionDetailsModel model;
    public SalesFiveBeforeContributionDetailsPresenterImpl(SalesFiveBeforeContributionDetailsView view) {
        this.view = view;
        model = new SalesFiveBeforeContributionDetailsModelImpl();
    }

    @Override
    public void loadData(Activity activity) {
        // No filter or request map reaches the model; only the activity and this listener are
        // passed.
        model.getData(activity,this);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onSuccess(ArrayList<SalesFiveBeforeContributionDetailsBean> mStoresContributionDataList) {
        if(view!=null){
            view.setData(mStoresContributionDataList);
        }
    }
}
