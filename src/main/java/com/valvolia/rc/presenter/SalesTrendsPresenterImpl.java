/*
 * Loads sales-count data and requests an output built from a raw reply. Both go through a model it
 * creates, with this object serving as listener for two listener interfaces. The table rows, title
 * array and raw response arrive together in one onSuccess overload. The single string from the
 * other overload goes to view.setOutputSuccessData. Errors are also relayed, to the view's
 * onError, whenever a view is set.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnNumberOfSalesFinishedListener;
import com.valvolia.rc.model.SalesTrendsModel;
import com.valvolia.rc.model.SalesTrendsModelImpl;
import com.valvolia.rc.view.NumberOfSalesView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public class SalesTrendsPresenterImpl implements SalesTrendsPresenter, OnNumberOfSalesFinishedListener,OnCommonFinishedListener{

    private NumberOfSalesView view;
    private SalesTrendsModel model;
    public SalesTrendsPresenterImpl(NumberOfSalesView view) {
        this.view = view;
        model = new SalesTrendsModelImpl();
    }

    @Override
    public void loadData(Activity activity) {
        model.getData(activity,this);
    }

    @Override
    public void loadOutputData(Activity activity, String data) {
        model.getOutputData(activity,data,this);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onError(String error) {
        if(view!=null){
            view.onError(error);
        }
    }

    @Override
    public void onSuccess(ArrayList<HashMap<String, String>> numberOfSalesArrayList, JSONArray titleArray, String response) {
        if(view!=null){
            view.setData(numberOfSalesArrayList,titleArray,response);
        }
    }

    /**
     * This overload comes from the common listener and carries the output result string.
     */
    @Override
    public void onSuccess(String url) {
        if(view!=null){
            view.setOutputSuccessData(url);
        }
    }
}
