package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnNewTheCargoPlanFinishedListener;
import com.valvolia.rc.bean.ColorBean;
import com.valvolia.rc.bean.NewTheCargoPlanBean;
import com.valvolia.rc.model.NewTheCargoPlanModel;
import com.valvolia.rc.model.NewTheCargoPlanModelImpl;
import com.valvolia.rc.view.NewTheCargoPlanView;

import java.util.ArrayList;

/**
 * Presenter for the cargo plan screen. Each load goes to its own model, with this object as the
 * callback, so every result returns through one of the success methods below.
 */
public class NewTheCargoPlanPresenterImpl implements NewTheCargoPlanPresenter, OnNewTheCargoPlanFinishedListener {
    private NewTheCargoPlanView view;
    private NewTheCargoPlanModel model;

    public NewTheCargoPlanPresenterImpl(NewTheCargoPlanView view) {
        this.view = view;
        model = new NewTheCargoPlanModelImpl();
    }

    @Override
    public void loadColorListData(Activity activity, String id, String itemNo) {
        model.getColorListData(activity, id, itemNo, this);
    }

    @Override
    public void loadSizeListData(Activity activity,String id,String itemNo,String colorId,String colorName) {
        model.getSizeListData(activity,id,itemNo,colorId,colorName,this);
    }

    @Override
    public void loadAddData(Activity activity,String id,String itemNo,String colorId,String colorName,String sizeId,String sizeName,ArrayList<NewTheCargoPlanBean> list) {
        model.getAddData(activity,id,itemNo,colorId,colorName,sizeId,sizeName,list,this);
    }

    /**
     * After this call the success methods drop any late model result, since each one checks view
     * for null first.
     */
    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onError(String failData) {

    }

    /**
     * Passes the colour list and the item header fields to the view unchanged and in the same
     * order. They are all Strings, so a swapped pair would still compile.
     */
    @Override
    public void onColorListSuccess(ArrayList<ColorBean> list,String id,String itemNo,String cargoNumber,String cargoName,String itemImg,String totalAmount) {
        if(view != null){
            view.onColorListSuccess(list,id, itemNo,cargoNumber,cargoName,itemImg,totalAmount);
        }
    }

    @Override
    public void onSizeListDataSuccess(ArrayList<NewTheCargoPlanBean> list,String colorNumber,String colorName) {
        if(view != null){
            view.onSizeListDataSuccess(list,colorNumber,colorName);
        }
    }

    @Override
    public void onAddDataSuccess(String data) {
        if(view != null){
            view.onAddDataSuccess(data);
        }
    }
}
