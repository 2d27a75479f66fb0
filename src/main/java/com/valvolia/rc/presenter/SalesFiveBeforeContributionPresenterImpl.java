/*
 * Passes a sort key and search text from the screen to a model it creates, then relays the
 * returned store-contribution list to the view. The view is assigned once in the constructor and
 * onDestroy does not clear it, so onSuccess delivers whenever a non-null view was supplied.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnSalesFiveBeforeContributionFinishedListener;
import com.valvolia.rc.bean.ContributionRateOfTopSingleStoresInSalesBean;
import com.valvolia.rc.model.SalesFiveBeforeContributionModel;
import com.valvolia.rc.model.SalesFiveBeforeContributionModelImpl;
import com.valvolia.rc.view.SalesFiveBeforeContributionView;

import java.util.ArrayList;

/**
 *店铺前5贡献率
 */
public class SalesFiveBeforeContributionPresenterImpl implements SalesFiveBeforeContributionPresenter,OnSalesFiveBeforeContributionFinishedListener{

    private SalesFiveBeforeContributionView view;
    private SalesFiveBeforeContributionModel model;
    public SalesFiveBeforeContributionPresenterImpl(SalesFiveBeforeContributionView view) {
        this.view = view;
        model = new SalesFiveBeforeContributionModelImpl();
    }

    @Override
    public void loadData(Activity activity, String sort, String search) {
        model.getData(activity, sort, search, this);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onError(String error) {

    }

    /**
     * The list is handed over as received; nothing in this class sorts or filters it, whatever
     * sort and search were.
     */
    @Override
    public void onSuccess(ArrayList<ContributionRateOfTopSingleStoresInSalesBean> mSaleList) {
        if(view!=null){
            view.setData(mSaleList);
        }
    }
}
