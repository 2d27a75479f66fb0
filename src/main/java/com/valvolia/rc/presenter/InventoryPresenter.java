package com.valvolia.rc.presenter;

import android.app.Activity;

import java.util.HashMap;

/**
 * A list load and an export load, each answered by its own callback.
 */
public interface InventoryPresenter {
    void loadData(Activity activity, HashMap<String, String> params, String type);

    void loadOutputData(Activity activity, HashMap<String, String> params);

    void onDestroy();
}
