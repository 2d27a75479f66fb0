/*
 * Contract for a filtered list query that takes plain strings (kind, day range, brands, name) and
 * for deleting one entry by id. Both report through one listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCompetingGoodsFinishedListener;

public interface CompetingGoodsModel {
    void getData(final Activity activity, String kind, String sday, String eday, String brands, String cbuName, OnCompetingGoodsFinishedListener successCallBackInterface);

    void onDeleteData(final Activity activity, String id, final OnCompetingGoodsFinishedListener successCallBackInterface);
}
