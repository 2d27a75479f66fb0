/*
 * Declares loading and exporting by an xdzt value, changing quantities for a child row identified
 * by saId, childPosition and sasId, a delete-all request, and detaching the view.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.bean.TheCargoPlanBean;

import java.util.ArrayList;

/**
 * 到货计划
 */
public interface TheCargoPlanPresenter {

    void loadData(Activity context,String xdzt);

    void loadModifyNumData(Activity context, ArrayList<TheCargoPlanBean> data, String saId, int childPosition, String sasId, String qtys);

    void loadDeleteAllData(Activity context);

    void loadExportData(Activity context,String xdzt);

    void onDestroy();


}
