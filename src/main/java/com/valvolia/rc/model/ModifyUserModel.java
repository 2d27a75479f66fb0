/*
 * Declares the four user operations: fetching details, saving an edit, deleting after a
 * confirmation step, and the unbundling-equipment request, each reporting to an
 * OnModifyUserFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.valvolia.rc.Interface.OnModifyUserFinishedListener;

import java.util.HashMap;

public interface ModifyUserModel {

    void getDetailsData(Activity activity, HashMap map, OnModifyUserFinishedListener successCallBackInterface);

    void getNewMakeData(Activity activity, HashMap map, OnModifyUserFinishedListener successCallBackInterface);

    /**
     * Delete takes a FragmentManager and a user id instead of a prepared map, because the
     * implementation shows a dialog and builds the map itself.
     */
    void getDeleteData(Activity activity, FragmentManager manager, String edit_user_id, OnModifyUserFinishedListener successCallBackInterface);

    void getUnbundlingEquipmentData(Activity activity, HashMap map, OnModifyUserFinishedListener successCallBackInterface);
}
