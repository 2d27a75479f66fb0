/*
 * Reports contribution rate results: a list load, a planar graph URL String, a ShowDisplayBean for
 * a given position, or an error String.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.ItemRateOfContributionBean;
import com.valvolia.rc.bean.ShowDisplayBean;

import java.util.ArrayList;

public interface OnItemRateOfContributionFinishedListener {
    void onListSuccess(ArrayList<ItemRateOfContributionBean> bean);
    void onError(String error);
    void onObtainPlanarGraphSuccess(String url);
    /**
     * The ShowDisplayBean arrives together with position in one call.
     */
    void onShowDisplaySuccess(ShowDisplayBean bean, int position);
}
