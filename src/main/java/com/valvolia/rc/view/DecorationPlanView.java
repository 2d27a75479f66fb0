package com.valvolia.rc.view;

public interface DecorationPlanView {
    /**
     * Gets only the planar graph's image url, or "" when the shop has none.
     */
    void onSuccessObtainPlanarGraph(String url);
}
