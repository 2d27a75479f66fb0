/*
 * Connects the competing-goods screen to its model. loadData and onDeleteData pass each request
 * on, with this presenter as the listener. The model answers through onSuccess or onDeleteSuccess,
 * and those forward the result to the view. onDestroy clears the view, so the null checks drop any
 * answer that arrives afterwards.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCompetingGoodsFinishedListener;
import com.valvolia.rc.bean.CompetingGoodsBean;
import com.valvolia.rc.model.CompetingGoodsModel;
import com.valvolia.rc.model.CompetingGoodsModelImpl;
import com.valvolia.rc.view.CompetingGoodsView;

import java.util.ArrayList;

/**
 * @function: 竞争商品 CompetingGoodsPresenterImpl
 */

public class CompetingGoodsPresenterImpl implements
        CompetingGoodsPresenter,
        OnCompetingGoodsFinishedListener {

    /**
     * Set in the constructor and cleared by onDestroy. Every forwarding callback checks it for
     * null before use.
     */
    private CompetingGoodsView view;
    private CompetingGoodsModel model;

    public CompetingGoodsPresenterImpl(CompetingGoodsView view) {
        this.view = view;
        model = new CompetingGoodsModelImpl();
    }

    @Override
    public void loadData(Activity activity, String type, String sday, String eday, String brands, String cbuName) {
        // The filter values go through as plain strings. The presenter does no checking of the
        // date range or the brand list.
        model.getData(activity, type, sday, eday, brands, cbuName, this);
    }

    @Override
    public void onDeleteData(Activity activity, String id) {
        model.onDeleteData(activity, id, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<CompetingGoodsBean> list) {
        if (view != null) {
            view.setData(list);
        }
    }

    @Override
    public void onDeleteSuccess(String result) {
        if (view != null) {
            view.onDeleteSuccess(result);
        }
    }

    @Override
    public void onError(String result) {
        
    }
}
