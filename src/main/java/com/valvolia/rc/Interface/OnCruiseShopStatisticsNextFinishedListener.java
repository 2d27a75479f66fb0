package com.valvolia.rc.Interface;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Success delivers rows as maps, the tjStrArray strings, and an admin flag.
 */
public interface OnCruiseShopStatisticsNextFinishedListener {
    void onSuccess(ArrayList<HashMap<String, String>> mList, String[] tjStrArray, String whilstShoppingBmp, String isAdmin);
    void onError(String msg);
}
