package com.valvolia.rc.presenter;

import android.app.Activity;

/**
 * Loads frequency-match data for the given page and type. onDestroy detaches.
 */
public interface MatchTheFrequencyPresenter {

    public void loadData(Activity context,int page,String type);

    void onDestroy();

}
