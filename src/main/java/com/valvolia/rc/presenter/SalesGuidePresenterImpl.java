/*
 * Sits between a sales-guide screen, a decoration-plan view and a model it creates. Each request
 * method forwards the activity and its argument to the model, with this object as listener. The
 * model answers through one of several callbacks, and each one relays its payload to a view.
 * Lists, comment results, share counts and good-or-not-good results go to the sales-guide view.
 * The string from onSuccess(String) goes to the decoration-plan view. onDestroy clears only the
 * sales-guide view, and every callback tests that field before relaying.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnSalesGuideFinishedListener;
import com.valvolia.rc.bean.SalesGuideBean;
import com.valvolia.rc.model.SalesGuideModel;
import com.valvolia.rc.model.SalesGuideModelImpl;
import com.valvolia.rc.view.DecorationPlanView;
import com.valvolia.rc.view.SalesGuideView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 销售导向
 */
public class SalesGuidePresenterImpl implements SalesGuidePresenter,OnSalesGuideFinishedListener,OnCommonFinishedListener{

    private SalesGuideView view;
    /**
     * Receives only the planar-graph result, and onDestroy does not clear it.
     */
    private DecorationPlanView decorationPlanView;
    private SalesGuideModel model;
    public SalesGuidePresenterImpl(SalesGuideView view, DecorationPlanView decorationPlanView) {
        this.view = view;
        this.decorationPlanView=decorationPlanView;
        model = new SalesGuideModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap hashMap) {
        model.getData(activity,hashMap,this);
    }

    @Override
    public void loadCommonData(Activity activity, HashMap hashMap) {
        // loadCommonData maps onto the model's comment request; its result arrives in
        // onCommentSuccess as a single bean.
        model.onCommentData(activity,hashMap,this);
    }

    @Override
    public void loadShareData(Activity activity, HashMap hashMap) {
        model.onShareData(activity,hashMap,this);
    }

    @Override
    public void onGoodOrNotGoodData(Activity activity, HashMap hashMap) {
        model.onGoodOrNotGoodData(activity,hashMap,this);
    }

    @Override
    public void loadObtainPlanarGraphData(Activity activity,String str) {
        model.onObtainPlanarGraphData(activity,str,this);
    }

    @Override
    public void onDestroy() {
        view=null;
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onSuccess(ArrayList<SalesGuideBean> mList) {
        if(view!=null){
            view.setData(mList);
        }
    }

    @Override
    public void onCommentSuccess(SalesGuideBean item) {
        if(view!=null){
            view.onCommonSuccess(item);
        }
    }

    /**
     * The share forward count goes to the view as a string.
     */
    @Override
    public void onShareSuccess(String shareCount) {
        if(view!=null){
            view.onShareSuccess(shareCount);
        }
    }

    @Override
    public void onGoodOrNotGoodSuccess(SalesGuideBean item) {
        if(view!=null){
            view.onGoodOrNotGoodSuccess(item);
        }
    }

    @Override
    public void onSuccess(String item) {
        if(view!=null){
            decorationPlanView.onSuccessObtainPlanarGraph(item);
        }
    }
}
