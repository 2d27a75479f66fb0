/*
 * Relays monitoring-center requests from the view to a model and relays the model's results back.
 * Each load method hands the caller's Activity and request map to the matching model method, with
 * this presenter as the callback. Each on...Success method forwards its payload to the matching
 * view setter. The view field is the only state the callbacks share. Once onDestroy clears it,
 * every success callback does nothing, so the view should call onDestroy when it is torn down.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnTheMonitoringCenterFinishedListener;
import com.valvolia.rc.bean.AssistantToMonitorBean;
import com.valvolia.rc.bean.BehaviorSurveillanceBean;
import com.valvolia.rc.bean.MemberOfTheMonitorBean;
import com.valvolia.rc.bean.PerformanceMonitoringBean;
import com.valvolia.rc.model.TheMonitoringCenterModel;
import com.valvolia.rc.model.TheMonitoringCenterModelImpl;
import com.valvolia.rc.view.TheMonitoringCenterView;

import java.util.ArrayList;
import java.util.HashMap;

public class TheMonitoringCenterPresenterImpl implements TheMonitoringCenterPresenter, OnTheMonitoringCenterFinishedListener {
    /**
     * Null after onDestroy, and every success callback checks it before use.
     */
    private TheMonitoringCenterView view;
    private TheMonitoringCenterModel model;
    public TheMonitoringCenterPresenterImpl(TheMonitoringCenterView view) {
        this.view = view;
        // The model is created here rather than passed in, so this presenter always talks to
        // TheMonitoringCenterModelImpl.
        model = new TheMonitoringCenterModelImpl();
    }

    @Override
    public void loadPerformanceMonitoringData(Activity context, HashMap hashMap) {
        // TheMonitoringCenterPresenterImpl.this is the same object as plain this, because the call
        // is not inside an inner class. The model reports back through the on...Success methods
        // below.
        model.getPerformanceMonitoringData(context, hashMap, TheMonitoringCenterPresenterImpl.this);
    }

    @Override
    public void loadBehaviorSurveillanceData(Activity context, HashMap hashMap) {
        model.getBehaviorSurveillanceData(context, hashMap, TheMonitoringCenterPresenterImpl.this);
    }

    @Override
    public void loadMemberOfTheMonitorData(Activity context, HashMap hashMap) {
        model.getMemberOfTheMonitorData(context, hashMap, TheMonitoringCenterPresenterImpl.this);
    }

    @Override
    public void loadAssistantToMonitorData(Activity context, HashMap hashMap) {
        model.getAssistantToMonitorData(context, hashMap, TheMonitoringCenterPresenterImpl.this);
    }

    @Override
    public void loadHeadData(Activity context) {
        // Takes no request map, and the model reports the header through onHeadSuccess.
        model.getHeadData(context, this);

    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onPerformanceMonitoringSuccess(ArrayList<PerformanceMonitoringBean> performanceMonitoringBeanArrayList) {
        // Guards against a result that arrives after onDestroy has cleared the view.
        if (view != null) {
            view.setPerformanceMonitoringData(performanceMonitoringBeanArrayList);
        }
    }

    @Override
    public void onBehaviorSurveillanceSuccess(ArrayList<BehaviorSurveillanceBean> behaviorSurveillanceBeanArrayList) {
        if (view != null) {
            view.setBehaviorSurveillanceData(behaviorSurveillanceBeanArrayList);
        }
    }

    @Override
    public void onMemberOfTheMonitorSuccess(ArrayList<MemberOfTheMonitorBean> memberOfTheMonitorBeanArrayList) {
        if (view != null) {
            view.setMemberOfTheMonitorData(memberOfTheMonitorBeanArrayList);
        }
    }

    @Override
    public void onAssistantToMonitorSuccess(ArrayList<AssistantToMonitorBean> assistantToMonitorBeanArrayList) {
        if (view != null) {
            view.setAssistantToMonitorData(assistantToMonitorBeanArrayList);
        }
    }

    @Override
    public void onHeadSuccess(float dayFinishRate, float monthFinishRate, String dayFinishNum, String monthFinishNum, String allStoreNum, String comparedToPrevious) {
        if (view != null) {
            // The two rates arrive as floats. The four strings are passed on in the
            // order received.
            view.setHeadData(dayFinishRate, monthFinishRate, dayFinishNum,monthFinishNum, allStoreNum,  comparedToPrevious);
        }
    }

    @Override
    public void onError(String message) {

    }
}
