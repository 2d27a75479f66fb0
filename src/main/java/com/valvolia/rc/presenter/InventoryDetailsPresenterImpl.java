/*
 * Drives the inventory details screen through a model created in the constructor and passes itself
 * as listener for both requests. Results come back in one of two ways. onSuccess carries the list
 * with colour and size ids for setData. onLoadLookContentSuccess carries ranking-dialog state
 * beans, a title and a shop code for setLookContentSuccess. Both callbacks skip delivery once
 * onDestroy has nulled the view.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnInventoryDetailsFinishedListener;
import com.valvolia.rc.bean.InventoryDetailsBean;
import com.valvolia.rc.mineView.ProductSalesAreaRankingDialogFragment;
import com.valvolia.rc.model.InventoryDetailsModel;
import com.valvolia.rc.model.InventoryDetailsModelImpl;
import com.valvolia.rc.view.InventoryDetailsView;

import java.util.ArrayList;
import java.util.HashMap;

public class InventoryDetailsPresenterImpl implements InventoryDetailsPresenter, OnInventoryDetailsFinishedListener {

    private InventoryDetailsView view;
    private InventoryDetailsModel model;

    public InventoryDetailsPresenterImpl(InventoryDetailsView view) {
        this.view = view;
        model = new InventoryDetailsModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap<String, String> params) {
        model.getData(activity, params, this);
    }

    @Override
    public void loadLookContent(Activity activity, String shopCode, String shopName, String itemId, String colorId,
                                String sizeId) {
        // All five identifiers go to the model unchanged and in their declared order; the title
        // the view later receives comes only from the model's callback.
        model.loadLookContent(activity, shopCode, shopName, itemId, colorId, sizeId, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<InventoryDetailsBean> mLists, String colorId, String sizeId) {
        // The color and size ids travel with the list in a single view call.
        if (view != null) {
            view.setData(mLists, colorId, sizeId);
        }
    }

    @Override
    public void onLoadLookContentSuccess(ArrayList<ProductSalesAreaRankingDialogFragment.StateBean> mStateLists, String title, String shopCode) {
        // The view gets the shop code the model reports as its third argument.
        if (view != null) {
            view.setLookContentSuccess(mStateLists, title, shopCode);
        }
    }

    @Override
    public void onError(String errror) {

    }
}
