/*
 * Connects an AWeekHasDetailsView to an AWeekHasDetailsModelImpl. loadData and loadYearData each
 * forward the param map to the model with this presenter as listener. The model answers through
 * onSuccess for details and through onYearSuccess for the year, season and class options.
 * onDestroy clears the view, which makes both callbacks skip it.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAWeekHasDetailsFinishedListener;
import com.valvolia.rc.bean.AWeekHasDetailsBean;
import com.valvolia.rc.bean.ChooseSeaBean;
import com.valvolia.rc.bean.ClassBean;
import com.valvolia.rc.model.AWeekHasDetailsModel;
import com.valvolia.rc.model.AWeekHasDetailsModelImpl;
import com.valvolia.rc.view.AWeekHasDetailsView;

import java.util.ArrayList;
import java.util.HashMap;

public class AWeekHasDetailsPresenterImpl implements AWeekHasDetailsPresenter, OnAWeekHasDetailsFinishedListener {

    private AWeekHasDetailsModel model;

    private AWeekHasDetailsView view;

    public AWeekHasDetailsPresenterImpl(AWeekHasDetailsView view){
        this.view=view;
        model = new AWeekHasDetailsModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap<String, Object> param) {
        // The param map is handed to the model unchanged; the presenter itself adds no keys.
        model.getData(activity,param,this);
    }

    @Override
    public void loadYearData(Activity activity, HashMap<String, Object> param) {
        // Year options use a separate model call, which reports through onYearSuccess rather than
        // onSuccess.
        model.getYearData(activity,param,this);
    }

    @Override
    public void onSuccess(ArrayList<AWeekHasDetailsBean> lists, String guideCount, String caseCount) {
        // The guide and case counts arrive as strings and are passed on unchanged. Results after
        // onDestroy are dropped.
        if(view!=null)
            view.setData(lists,guideCount,caseCount);
    }

    @Override
    public void onYearSuccess(ArrayList<ChooseSeaBean> yearList, ArrayList<ChooseSeaBean> seasonList, ArrayList<ClassBean> classList) {
        // Year, season and class options go to the view together in one call.
        if(view!=null)
            view.onYearData(yearList,seasonList,classList);
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onDestroy() {
        // Both success callbacks check for this null before touching the view.
        view=null;
    }
}
