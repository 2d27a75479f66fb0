package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnTheCargoPlanFinishedListener;
import com.valvolia.rc.bean.TheCargoPlanBean;
import com.valvolia.rc.model.TheCargoPlanModel;
import com.valvolia.rc.model.TheCargoPlanModelImpl;
import com.valvolia.rc.view.TheCargoPlanView;

import java.util.ArrayList;

/**
 * Presenter for the arrival plan. There are four requests, and each has its own success callback
 * on the view.
 */
public class TheCargoPlanPresenterImpl implements TheCargoPlanPresenter , OnTheCargoPlanFinishedListener {

    private TheCargoPlanView view;
    private TheCargoPlanModel model;


    public TheCargoPlanPresenterImpl(TheCargoPlanView view) {
        this.view = view;
        this.model=new TheCargoPlanModelImpl();
    }


    /**
     * 到货计划
     * @param context
     * @param xdzt
     */
    @Override
    public void loadData(Activity context, String xdzt) {
        // xdzt is passed to the model unchanged, and the same value is taken by loadExportData.
        model.getData(context,xdzt, this);
    }

    /**
     * 修改审核数量
     * @param context
     * @param selectList
     * @param type
     * @param position
     * @param updateId
     * @param err
     */
    @Override
    public void loadModifyNumData(Activity context, ArrayList<TheCargoPlanBean> selectList, String type, int position, String updateId, String err) {
        // All arguments go to the model in the same order. The result returns through
        // onModifyNumSuccess, where type arrives as an int.
        model.getModifyNumData(context, selectList, type, position, updateId, err, this);
    }

    /**
     * 撤销全部
     * @param context
     */
    @Override
    public void loadDeleteAllData(Activity context) {
        // Completion arrives as onDeleteAllSuccess, which carries no data.
        model.getDeleteData(context, this);
    }

    /**
     * 到货计划-导出
     * @param context
     * @param xdzt
     */
    @Override
    public void loadExportData(Activity context, String xdzt) {
        model.getExportData(context,xdzt, this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<TheCargoPlanBean> tasks) {
        // Skipped when the view is null, as it is after onDestroy.
        if (view != null) {
            view.setData(tasks);
        }
    }

    @Override
    public void onModifyNumSuccess(int type, int position, String updateId) {
        // type, position and updateId are passed to the view exactly as the model reported them.
        if (view != null) {
            view.setModifyNumData(type,position,updateId);
        }
    }

    @Override
    public void onDeleteAllSuccess() {
        if (view != null) {
            view.setDeleteAllData();
        }
    }

    @Override
    public void onExportSuccess(String filePath) {
        if (view != null) {
            view.setOutputSuccessData(filePath);
        }
    }

    @Override
    public void onError(String message) {
        view=null;
    }
}
