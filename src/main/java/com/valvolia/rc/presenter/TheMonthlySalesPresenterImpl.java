/*
 * Connects the monthly sales view to its model. loadData asks for the table and loadExportData
 * asks for an export, and both pass this presenter as the listener. Results go to the view only
 * while it is attached. onDestroy detaches it, and any later result is dropped.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnTheMonthlySalesFinishedListener;
import com.valvolia.rc.model.TheMonthlySalesModel;
import com.valvolia.rc.model.TheMonthlySalesModelImpl;
import com.valvolia.rc.view.TheMonthlySalesView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

/**
 * Both listeners are implemented here. The three-argument onSuccess carries the table data and
 * the raw response, and the one-argument onSuccess carries the export URL.
 */
public class TheMonthlySalesPresenterImpl implements TheMonthlySalesPresenter, OnTheMonthlySalesFinishedListener, OnCommonFinishedListener {
    private TheMonthlySalesView view;
    private TheMonthlySalesModel model;
    public TheMonthlySalesPresenterImpl(TheMonthlySalesView view) {
        this.view = view;
        model = new TheMonthlySalesModelImpl();
    }

    @Override
    public void loadData(Activity context) {
        // This object implements both listener interfaces, so it fits whichever listener type
        // getData and getExportData declare.
        model.getData(context, this);
    }

    @Override
    public void loadExportData(Activity context, String data) {
        model.getExportData(context, data, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<HashMap<String, String>> rows, JSONArray columns, String response) {
        if (view != null) {
            // The rows, the column description and the raw response are passed on as the same
            // references.
            view.setData(rows, columns,response);
        }
    }

    @Override
    public void onSuccess(String exportUrl) {
        if (view != null) {
            view.setExportData(exportUrl);
        }
    }

    @Override
    public void onError(String message) {

    }
}
