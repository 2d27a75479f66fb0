/*
 * Loads commodity structure data with a parameter map through a model it creates. While a view is
 * attached, it passes the view both the row beans and a separate title bean from the same result.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAnalysisOfCommodityStructureFinishedListener;
import com.valvolia.rc.bean.AnalysisOfCommodityStructureBean;
import com.valvolia.rc.bean.AnalysisOfCommodityStructureTitleBean;
import com.valvolia.rc.model.AnalysisOfCommodityStructureModel;
import com.valvolia.rc.model.AnalysisOfCommodityStructureModelImpl;
import com.valvolia.rc.view.AnalysisOfCommodityStructureView;

import java.util.ArrayList;
import java.util.HashMap;

public class AnalysisOfCommodityStructurePresenterImpl implements AnalysisOfCommodityStructurePresenter,OnAnalysisOfCommodityStructureFinishedListener {

    private AnalysisOfCommodityStructureView view;
    private AnalysisOfCommodityStructureModel model;

    public AnalysisOfCommodityStructurePresenterImpl(AnalysisOfCommodityStructureView view) {
        this.view = view;
        this.model = new AnalysisOfCommodityStructureModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap params) {
        model.getData(activity,params,this);
    }

    @Override
    public void onDestroy() {
        // Dropping the view reference turns later onSuccess calls into no-ops.
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<AnalysisOfCommodityStructureBean> mList, AnalysisOfCommodityStructureTitleBean titleBean) {
        if(view != null){
            // The title bean and the list travel together in one call, so the view receives both
            // or neither.
            view.setData(mList,titleBean);
        }
    }

    @Override
    public void onError(String errorMsg) {

    }
}
