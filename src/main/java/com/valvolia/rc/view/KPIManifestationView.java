package com.valvolia.rc.view;

import com.valvolia.rc.bean.KPIManifestationBean;

import java.util.ArrayList;

/**
 * The list arrives together with the plan and sale amount strings.
 */
public interface KPIManifestationView {

    void setData(ArrayList<KPIManifestationBean> array, String planAmount, String saleAmount);
}
