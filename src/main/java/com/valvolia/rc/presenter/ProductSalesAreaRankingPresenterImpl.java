/*
 * Connects a ProductSalesAreaRankingView to a ProductSalesAreaRankingModelImpl that the
 * constructor creates, passing this presenter as the listener for all three requests. The model
 * answers through one of three success callbacks: a ranking list with the raw response, a list of
 * ProductSalesAreaRankingDialogFragment.StateBean with a name and code, or an export url. Each
 * answer goes to its own view setter. onDestroy nulls the view, so any later answers are dropped.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnProductSalesAreaRankingFinishedListener;
import com.valvolia.rc.bean.ProductSalesAreaRankingBean;
import com.valvolia.rc.mineView.ProductSalesAreaRankingDialogFragment;
import com.valvolia.rc.model.ProductSalesAreaRankingModel;
import com.valvolia.rc.model.ProductSalesAreaRankingModelImpl;
import com.valvolia.rc.view.ProductSalesAreaRankingView;

import java.util.ArrayList;
import java.util.HashMap;

public class ProductSalesAreaRankingPresenterImpl implements ProductSalesAreaRankingPresenter, OnProductSalesAreaRankingFinishedListener, OnCommonFinishedListener {

    /**
     * Set by the constructor and cleared by onDestroy, and every success callback checks it before
     * use.
     */
    private ProductSalesAreaRankingView view;
    private ProductSalesAreaRankingModel model;
    public ProductSalesAreaRankingPresenterImpl(ProductSalesAreaRankingView view){

        this.view = view;
        model = new ProductSalesAreaRankingModelImpl();
    }
    @Override
    public void loadData(Activity activity, HashMap args) {
        model.getData(activity,args,this);
    }

    @Override
    public void loadLookContent(Activity activity, String shopCode, String shopName, String itemId, String colorId) {
        // Shop code, shop name, item id and color id reach the model in the order they were
        // received.
        model.loadLookContent(activity,shopCode,shopName,itemId,colorId,this);
    }

    @Override
    public void loadExportData(Activity activity, String data, String type, String itemId, String colorId) {
        // The four strings go to the model in the same positions the caller passed them. The
        // export url returns through onSuccess(String).
        model.loadExportData(activity,data,type,itemId,colorId,this);
    }

    @Override
    public void onDestroy() {
        // Only the view is cleared, and the model keeps running any request already started.
        view = null;
    }
    /**
     * The list and the raw response go to the view together, so the view can read fields that the
     * list does not hold.
     */
    @Override
    public void onSuccess(ArrayList<ProductSalesAreaRankingBean> list, String response) {
        if(view != null){
            view.setData(list,response);
        }
    }
    @Override
    public void onError(String error) {
    }

    /**
     * The view gets the list first, then name, then code, in the order the model supplied them.
     */
    @Override
    public void onLoadLookContentSuccess(ArrayList<ProductSalesAreaRankingDialogFragment.StateBean> arr, String name, String code) {
        if(view != null){
            view.setLookContentSuccess(arr,name,code);
        }
    }

    /**
     * Shares its name with the two-parameter onSuccess above, and Java picks between them by the
     * parameters alone.
     */
    @Override
    public void onSuccess(String url) {
        if(view != null){
            view.setExportSuccess(url);
        }
    }
}
