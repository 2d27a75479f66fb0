package com.valvolia.rc.presenter;

import android.app.Activity;

/**
 * Loads frequency-match data for the given bdgs and translist. onDestroy detaches.
 */
public interface MatchTheFrequencyPresenter {

    public void loadData(Activity context,int bdgs,String translist);

    void onDestroy();

}
