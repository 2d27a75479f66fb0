/*
 * Drives the item contribution-rate screen through three requests on one model created in the
 * constructor, with this presenter as listener for all three. Results come back in one of three
 * forms. A list goes to onSuccessList, a ShowDisplayBean with a position goes to
 * onSuccessShowDisplayBean, and a file path goes to onSuccessObtainPlanarGraph. The view field is
 * the shared state: onDestroy nulls it and each callback checks it, so results that come in later
 * are discarded.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnItemRateOfContributionFinishedListener;
import com.valvolia.rc.bean.ItemRateOfContributionBean;
import com.valvolia.rc.bean.ShowDisplayBean;
import com.valvolia.rc.model.ItemRateOfContributionModel;
import com.valvolia.rc.model.ItemRateOfContributionModelImpl;
import com.valvolia.rc.view.ItemRateOfContributionView;

import java.util.ArrayList;

public class ItemRateOfContributionPresenterImpl implements ItemRateOfContributionPresenter,
        OnItemRateOfContributionFinishedListener {

    private ItemRateOfContributionView view;
    private ItemRateOfContributionModel model;

    public ItemRateOfContributionPresenterImpl(ItemRateOfContributionView view) {
        this.view = view;
        model = new ItemRateOfContributionModelImpl();
    }

    @Override
    public void loadData(Activity activity) {
        model.getData(activity, this);
    }

    @Override
    public void loadShowDisplayData(Activity activity, String shopCode, int position) {
        // onShowDisplaySuccess also carries a position, which the view receives together with the
        // bean.
        model.getShowDisplayData(activity, shopCode, position, this);
    }

    /**
     * The interface names this parameter shopCode; here it is code, forwarded unchanged.
     */
    @Override
    public void loadObtainPlanarGraphData(Activity activity, String code) {
        model.getObtainPlanarGraphData(activity, code, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onListSuccess(ArrayList<ItemRateOfContributionBean> resultList) {
        if (view != null) {
            view.onSuccessList(resultList);
        }
    }

    @Override
    public void onShowDisplaySuccess(ShowDisplayBean mItem, int position) {
        if (view != null) {
            view.onSuccessShowDisplayBean(mItem, position);
        }
    }

    @Override
    public void onObtainPlanarGraphSuccess(String filePath) {
        if (view != null) {
            view.onSuccessObtainPlanarGraph(filePath);
        }
    }

    @Override
    public void onError(String errror) {

    }
}
