/*
 * Presenter for the cargo plan screen. Each load method hands its arguments unchanged to a
 * NewTheCargoPlanModelImpl built in the constructor, with this object as the listener. The model's
 * color, size and add callbacks are forwarded one for one to the matching view methods. The view
 * reference is the only shared state: onDestroy clears it, and every success callback checks it
 * first, so a result delivered after onDestroy is dropped. Errors reaching onError stop here and
 * are not shown to the view.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnNewTheCargoPlanFinishedListener;
import com.valvolia.rc.bean.ColorBean;
import com.valvolia.rc.bean.NewTheCargoPlanBean;
import com.valvolia.rc.model.NewTheCargoPlanModel;
import com.valvolia.rc.model.NewTheCargoPlanModelImpl;
import com.valvolia.rc.view.NewTheCargoPlanView;

import java.util.ArrayList;

public class NewTheCargoPlanPresenterImpl implements NewTheCargoPlanPresenter, OnNewTheCargoPlanFinishedListener {
    private NewTheCargoPlanView view;
    private NewTheCargoPlanModel model;

    public NewTheCargoPlanPresenterImpl(NewTheCargoPlanView view) {
        this.view = view;
        model = new NewTheCargoPlanModelImpl();
    }

    @Override
    public void loadColorListData(Activity activity, String searchType, String searchText) {
        model.getColorListData(activity, searchType, searchText, this);
    }

    @Override
    public void loadSizeListData(Activity activity,String shopOut,String shopIn,String itemId,String colorId) {
        model.getSizeListData(activity,shopOut,shopIn,itemId,colorId,this);
    }

    @Override
    public void loadAddData(Activity activity,String itemId,String colorId,String colorName,String shopOut,String shopIn,String memo,ArrayList<NewTheCargoPlanBean> list) {
        model.getAddData(activity,itemId,colorId,colorName,shopOut,shopIn,memo,list,this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onError(String failData) {

    }

    /**
     * The six strings after the list reach the view in the order they arrive; all are String, so a
     * swapped pair would still compile and pass wrong values silently.
     */
    @Override
    public void onColorListSuccess(ArrayList<ColorBean> list,String searchType,String itemId,String itemImage,String salePrice,String colorId,String colorName) {
        if(view != null){
            view.onColorListSuccess(list,searchType, itemId,itemImage,salePrice,colorId,colorName);
        }
    }

    @Override
    public void onSizeListDataSuccess(ArrayList<NewTheCargoPlanBean> list,String itemImage,String salePrice) {
        if(view != null){
            view.onSizeListDataSuccess(list,itemImage,salePrice);
        }
    }

    @Override
    public void onAddDataSuccess(String data) {
        if(view != null){
            view.onAddDataSuccess(data);
        }
    }
}
