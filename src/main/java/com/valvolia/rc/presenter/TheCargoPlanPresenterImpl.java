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
     * @param list
     * @param saId
     * @param childPosition
     * @param sasId
     * @param qtys
     */
    @Override
    public void loadModifyNumData(Activity context, ArrayList<TheCargoPlanBean> list, String saId, int childPosition, String sasId, String qtys) {
        // All arguments go to the model in the same order. The result returns through
        // onModifyNumSuccess, with the group position of saId as an int.
        model.getModifyNumData(context, list, saId, childPosition, sasId, qtys, this);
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
    public void onSuccess(ArrayList<TheCargoPlanBean> beans) {
        // Skipped when the view is null, as it is after onDestroy.
        if (view != null) {
            view.setData(beans);
        }
    }

    @Override
    public void onModifyNumSuccess(int groupPosition, int childPosition, String qtys) {
        // groupPosition, childPosition and qtys are passed to the view exactly as the model
        // reported them.
        if (view != null) {
            view.setModifyNumData(groupPosition,childPosition,qtys);
        }
    }

    @Override
    public void onDeleteAllSuccess() {
        if (view != null) {
            view.setDeleteAllData();
        }
    }

    @Override
    public void onExportSuccess(String url) {
        if (view != null) {
            view.setOutputSuccessData(url);
        }
    }

    @Override
    public void onError(String message) {
    }
}
