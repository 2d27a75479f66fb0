package com.valvolia.rc.view;

public interface DecorationPlanView {
    /**
     * Gets only a code string after the planar graph is obtained.
     */
    void onSuccessObtainPlanarGraph(String code);
}
